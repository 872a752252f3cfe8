/*
 * DispatchingFunction2 is a two-argument callback that takes a composer and an int of change
 * flags, and renders one of three pieces of UI chosen by `caseIndex`. Branch 0 draws an icon
 * button for a filter-list action. Branch 1 delegates to Screens.mainScreen. Any other index lays
 * out a node around `content` and then draws `indicator` over the shared `state`. Branches 0 and 2
 * skip their work, calling R(), when the composer's O check fails. They keep callbacks across
 * calls through L()/i0(), which compare the stored slot against the `empty` sentinel.
 */
package app.actions;

import app.ui.Screens;
import app.ui.StateUpdater;

import h2.r0_2;

import app.solmelio.worker.o0_2;
import app.solmelio.worker.p0_2;
import app.solmelio.worker.z2_2;

import app.solmelio.model.Filter;

import w0.i1_2;
import w0.p_2;
import w0.u0_2;

import app.layout.g1_2;

import m7.Unit;
import app.filter.ui.FilterViewModel;
import app.filter.ui.ListAction;

public final class DispatchingFunction2 implements a8.f_2 {
    public final int caseIndex;
    public final Object subject;
    public final Object owner;
    public final m7.e_2 function;
    public final Object extra;

    /**
     * Fixes the instance to branch 1; `marker` is not stored. The filter view model goes into
     * `owner` and the two click callbacks into `function` and `extra`, matching the casts that
     * branch 1 makes.
     */
    public DispatchingFunction2(a8.d_2 mainViewModel, a8.a_2 onFilterClick, a8.a_2 onSettingsClick, FilterViewModel filterViewModel, int marker) {
        this.caseIndex = 1;
        this.subject = mainViewModel;
        this.function = onFilterClick;
        this.extra = onSettingsClick;
        this.owner = filterViewModel;
    }

    public DispatchingFunction2(Object subject, Object owner, m7.e_2 function, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.owner = owner;
        this.function = function;
        this.extra = extra;
    }

    @Override
    public final Object i(Object value, Object changed) {
        // The sentinel that L() returns when no value has been stored at the current slot yet.
        w0.e_2 empty = w0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        m7.e_2 function = this.function;
        Object owner = this.owner;
        Object subject = this.subject;
        switch (this.caseIndex) {
            case 0:
                ListAction action = (ListAction) subject;
                FilterViewModel viewModel = (FilterViewModel) owner;
                a8.a_2 onDelete = (a8.a_2) function;
                Filter filter = (Filter) extra;
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                // O receives bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 give (0, false). When O answers false, the branch calls R() and
                // draws nothing.
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                    return unit;
                }
                // Uses | rather than || so that all three checks run on every call. The
                // DispatchTask is rebuilt when any check reports a change or nothing was stored,
                // and the stored one is reused otherwise.
                boolean invalid = composer.d(action.ordinal()) | composer.h(viewModel) | composer.f(onDelete);
                Object remembered = composer.L();
                if (invalid || remembered == empty) {
                    remembered = new DispatchTask(action, viewModel, onDelete, 0);
                    composer.i0(remembered);
                }
                a8.a_2 onClick = (a8.a_2) remembered;
                g1_2 defaults = t0.o_2.a;
                long contentColor;
                // Only DELETE takes its color from the `j` field of the value that composer.j
                // returns for p0_2.a. Every other action uses r1.p_2.g. Each path opens a group
                // with X and closes it with p(false), and these calls must stay paired.
                if (action == ListAction.DELETE) {
                    composer.X(-1810569475);
                    contentColor = ((o0_2) composer.j(p0_2.a)).j;
                    composer.p(false);
                } else {
                    composer.X(-1810568192);
                    composer.p(false);
                    contentColor = r1.p_2.g;
                }
                // The button gets the remembered click task and a color built from contentColor.
                // Its content is an ActionIconContent for this action and filter, wrapped through
                // e1.n_2.c.
                z2_2.i(onClick, null, false, null, t0.o_2.c(contentColor, composer), null, e1.n_2.c(-597237224, new ActionIconContent(0, action, filter), composer), composer, 805306368, 494);
                return unit;
            case 1:
                a8.d_2 mainViewModel = (a8.d_2) subject;
                a8.a_2 onFilterClick = (a8.a_2) function;
                a8.a_2 onSettingsClick = (a8.a_2) extra;
                FilterViewModel filterViewModel = (FilterViewModel) owner;
                p_2 screenComposer = (p_2) value;
                ((Integer) changed).intValue();
                Screens.mainScreen(mainViewModel, onFilterClick, onSettingsClick, filterViewModel, screenComposer, w0.q_2.G(1));
                return unit;
            default:
                k1.p_2 modifier = (k1.p_2) subject;
                u0_2 state = (u0_2) owner;
                e1.h_2 content = (e1.h_2) function;
                n0.c_2 indicator = (n0.c_2) extra;
                p_2 layoutComposer = (p_2) value;
                int changedFlags = ((Integer) changed).intValue();
                if (!layoutComposer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    layoutComposer.R();
                    return unit;
                }
                Object onPlaced = layoutComposer.L();
                // Built only when the slot is empty and never rebuilt afterwards, so a later
                // `state` passed to this slot is not picked up by the stored StateUpdater.
                if (onPlaced == empty) {
                    onPlaced = new StateUpdater(state, 10);
                    layoutComposer.i0(onPlaced);
                }
                k1.p_2 spanScope = h2.x_2.l(modifier, (a8.d_2) onPlaced);
                r0_2 measurePolicy = z.l_2.d(k1.c_2.f, true);
                int hashCode = Long.hashCode(layoutComposer.T);
                i1_2 localMap = layoutComposer.l();
                k1.p_2 materialized = k1.a_2.c(spanScope, layoutComposer);
                j2.g_2.c.getClass();
                j2.e_2 factory = j2.f_2.b;
                // b0() opens the node that p(true) closes at the end of the branch. Inside it,
                // k(factory) runs when S is set and l0() runs otherwise. Then the measure policy,
                // local map, hash, A() call and modifier are applied before any children.
                layoutComposer.b0();
                if (layoutComposer.S) {
                    layoutComposer.k(factory);
                } else {
                    layoutComposer.l0();
                }
                w0.q_2.E(j2.f_2.f, measurePolicy, layoutComposer);
                w0.q_2.E(j2.f_2.e, localMap, layoutComposer);
                w0.q_2.u(layoutComposer, hashCode, j2.f_2.g);
                w0.q_2.A(layoutComposer, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, materialized, layoutComposer);
                // Children are emitted after the node setup so that they land inside the node
                // opened by b0().
                content.i(layoutComposer, 0);
                Object stateGetter = layoutComposer.L();
                if (stateGetter == empty) {
                    stateGetter = new b0.k_2(state, 8);
                    layoutComposer.i0(stateGetter);
                }
                // The indicator reads `state` through a getter that is remembered once and passed
                // as the a8.a_2 argument.
                indicator.b((a8.a_2) stateGetter, layoutComposer, 6);
                layoutComposer.p(true);
                return unit;
        }
    }
}
