/*
 * Builds the filter list screen from the padding values it receives, picking one of three bodies
 * from the filters list in FilterListState. A null list shows v2_2.a inside a container built with
 * alignment k1.c_2.j. An empty list shows the no_filters string in the same kind of container. A
 * non-empty list passes a cached FilterListContent to a.a_2.d. After that body it may add
 * FilterActionDialog, then PermissionsDialog, and each optional part opens its own group with X
 * and closes it with p(false).
 */
package app.ui;

import android.content.Context;

import co.telvetra.solmelio.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.actions.Components;
import app.actions.LambdaDispatcher;
import app.filter.ui.FilterListState;
import app.filter.ui.FilterViewModel;
import app.list.FilterListContent;
import app.util.AppHelpers;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.l4_2;
import app.solmelio.worker.v2_2;

import w0.i1_2;
import w0.o2_2;

import app.layout.e1_2;
import app.layout.p1_2;

public final class FilterListScreen implements a8.g_2 {
    /**
     * Holds a FilterListState; null and empty filters lists are handled as separate cases below.
     */
    public final w0.u0_2 filtersState;
    public final FilterViewModel viewModel;
    public final a8.d_2 onAdd;
    public final Context context;
    /**
     * Map from permission key to a Boolean granted flag; each value is cast to Boolean, and any
     * false value counts as denied.
     */
    public final w0.u0_2 permissionsState;
    /**
     * Boolean state read as the second condition for the permissions dialog; it is also captured
     * by b0.k_2 and LambdaDispatcher.
     */
    public final w0.u0_2 showPermissionsDialogState;

    public FilterListScreen(w0.u0_2 filtersState, FilterViewModel viewModel,
                    a8.d_2 onAdd, Context context,
                    w0.u0_2 permissionsState, w0.u0_2 showPermissionsDialogState) {
        this.filtersState = filtersState;
        this.viewModel = viewModel;
        this.onAdd = onAdd;
        this.context = context;
        this.permissionsState = permissionsState;
        this.showPermissionsDialogState = showPermissionsDialogState;
    }

    @Override
    public final Object g(Object padding, Object composer, Object changed) {
        e1_2 pValues = (e1_2) padding;
        w0.p_2 comp = (w0.p_2) composer;
        int chg = ((Number) changed).intValue();
        k1.h_2 ali = k1.c_2.j;

        b8.l_2.e(pValues, "paddingValues");
        // When bits 2 and 4 of chg are both clear, chg gets bit 4 if f reports a new pValues and
        // bit 2 otherwise. For example, chg = 0 becomes 4 or 2 before the O test below.
        if ((chg & 6) == 0) {
            if (comp.f(pValues)) {
                chg |= 4;
            } else {
                chg |= 2;
            }
        }
        // (chg & 19) != 18 is false only for patterns like chg = 18 (bits 2 and 16 set, bit 1
        // clear); then the whole screen body is skipped and R() is called.
        if (comp.O(chg & 1, (chg & 19) != 18)) {
            o2_2 filters = this.filtersState;
            List filterList = ((FilterListState) filters.getValue()).filters;
            FilterViewModel viewModel = this.viewModel;
            w0.e_2 empty = w0.l_2.a;
            if (filterList == null) {
                // Still loading: centered progress indicator
                comp.X(-2110485573);
                z.a0_2 layoutScope = p1_2.b;
                h2.r0_2 measurePolicy = z.l_2.d(ali, false);
                // The hash is taken from comp.T before b0 opens the node, then handed to w0.q_2.u
                // after the measure policy and locals are set.
                int hashCode = Long.hashCode(comp.T);
                i1_2 compositionLocals = comp.l();
                k1.p_2 modifier = k1.a_2.c(layoutScope, comp);
                j2.e_2 constructor = j2.f_2.b;
                comp.b0();
                // comp.S selects between calling k with the constructor and calling l0. Both
                // container blocks then make the same E, E, u, A, E calls in the same order, and
                // the two p calls close the node and then the group.
                if (comp.S) {
                    comp.k(constructor);
                } else {
                    comp.l0();
                }
                w0.q_2.E(j2.f_2.f, measurePolicy, comp);
                w0.q_2.E(j2.f_2.e, compositionLocals, comp);
                w0.q_2.u(comp, hashCode, j2.f_2.g);
                w0.q_2.A(comp, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, modifier, comp);
                v2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, comp, 0);
                comp.p(true);
                comp.p(false);
            } else {
                // The list is read again from the state rather than reusing filterList, and it is
                // known to be non-null on this path.
                List myList = ((FilterListState) filters.getValue()).filters;
                b8.l_2.b(myList);
                if (myList.isEmpty()) {
                    comp.X(-2110335223);
                    z.a0_2 layoutScope = p1_2.b;
                    h2.r0_2 measurePolicy = z.l_2.d(ali, false);
                    int hashCode = Long.hashCode(comp.T);
                    i1_2 compositionLocals = comp.l();
                    k1.p_2 modifier = k1.a_2.c(layoutScope, comp);
                    j2.e_2 constructor = j2.f_2.b;
                    comp.b0();
                    if (comp.S) {
                        comp.k(constructor);
                    } else {
                        comp.l0();
                    }
                    w0.q_2.E(j2.f_2.f, measurePolicy, comp);
                    w0.q_2.E(j2.f_2.e, compositionLocals, comp);
                    w0.q_2.u(comp, hashCode, j2.f_2.g);
                    w0.q_2.A(comp, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, modifier, comp);
                    c4_2.b(o7.c_2.P(R.string.no_filters, comp), null, 0L, 0L, null, 0L, null, new f3.k_2(3), 0L, 0, false,
                            0, 0, ((k4_2) comp.j(l4_2.a)).j, comp, 0, 0, 130046);
                    comp.p(true);
                    comp.p(false);
                } else {
                    comp.X(-2109873850);
                    // The modifier applies pValues first, then the padding_small dimension, and
                    // finally chains p1_2.b through e.
                    k1.p_2 mod_ = z.b_2.r(z.b_2.q(k1.m_2.a, pValues), AppHelpers.dimensionResource(
                    R.dimen.padding_small, comp)).e(p1_2.b);
                    // The non-short-circuit | makes f and h run for filters, viewModel and onAdd
                    // on every pass, even when an earlier input already reported a change.
                    boolean argsChanged = comp.f(filters) | comp.h(viewModel);
                    a8.d_2 onAdd = this.onAdd;
                    boolean anyChanged = argsChanged | comp.f(onAdd);
                    Object content = comp.L();
                    // FilterListContent (tag 2) captures all three inputs, so it is rebuilt
                    // whenever any of them changes or the slot holds the empty marker.
                    if (anyChanged || content == empty) {
                        content = new FilterListContent(filters, viewModel, onAdd, 2);
                        comp.i0(content);
                    }
                    a.a_2.d(0, 510, (a8.d_2) content,
                    null, null, mod_, null, null, comp, null, null, false);
                    comp.p(false);
                }
            }

            // The action dialog needs both a non-null getFilter() and a non-null selection;
            // otherwise a group with a different key is opened, and both paths close at the shared
            // p(false).
            if (viewModel.getFilter() != null && viewModel.selection.getValue() != null) {
                comp.X(-1314857665);
                Components.FilterActionDialog(viewModel, comp, 0);
            } else {
                comp.X(-2105854080);
            }
            comp.p(false);

            Map flags = (Map) permissionsState.getValue();
            // anyMatch stops at the first false value; an empty map yields false, so no
            // permissions dialog can appear when there are no entries.
            boolean anyDenied = flags.values().stream()
            .anyMatch(value -> !((Boolean) value));

            // The dialog appears only when at least one permission is denied and
            // showPermissionsDialogState holds true.
            if (anyDenied && (Boolean) showPermissionsDialogState.getValue()) {
                comp.X(-2105762351);
                flags = (Map) permissionsState.getValue();
                // Copies only the denied entries, and LinkedHashMap keeps them in the source map's
                // iteration order, so keys lists the denied permissions in that order.
                LinkedHashMap map = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) flags.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keys = map.keySet();

                // stateAction is built only while the slot holds the marker, because its single
                // input, showPermissionsDialogState, is not checked for change here.
                Object stateAction = comp.L();
                if (stateAction == empty) {
                    stateAction = new b0.k_2(showPermissionsDialogState, 1);
                    comp.i0(stateAction);
                }

                Context context = this.context;
                boolean contextChanged = comp.h(context);
                Object dispatcher = comp.L();
                // The dispatcher captures context, so a different context reported by h forces a
                // new LambdaDispatcher (tag 1).
                if (contextChanged || dispatcher == empty) {
                    dispatcher = new LambdaDispatcher(1,
                    context, showPermissionsDialogState);
                    comp.i0(dispatcher);
                }

                Components.PermissionsDialog(keys, (a8.a_2) stateAction, (a8.a_2) dispatcher, comp, 48);
                comp.p(false);
                // Returning here skips the closing X/p pair below, so that pair runs only on the
                // path where no permissions dialog is shown.
                return m7.z_2.a;
            }
            comp.X(-2105348160);
            comp.p(false);
        } else {
            comp.R();
        }
        return m7.z_2.a;
    }
}
