/*
 * Fills a FlowRow with one selectable chip per App in items. When showTrailingChip is false it
 * adds one more unselected chip drawn from Screens.badgeLambda. An app chip is selected when the
 * app equals the view model's current filter app. Its click handler is a LambdaDispatcher built
 * for that view model and app, and it is kept between calls through composer.L and composer.i0.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.actions.ActionLabel;
import app.actions.DispatchingFunction0;
import app.actions.LambdaDispatcher;
import app.filter.ui.FilterEditViewModel;
import app.solmelio.model.App;

import e1.h_2;
import e1.n_2;

import app.solmelio.worker.j1_2;

import w0.a1_2;
import w0.e_2;
import w0.p2_2;
import w0.p_2;

public final class RuleChipsContent implements a8.g_2 {
    public final List items;
    public final boolean showTrailingChip;
    public final FilterEditViewModel viewModel;
    public final a1_2 state;

    public RuleChipsContent(List items, boolean showTrailingChip, FilterEditViewModel viewModel, a1_2 state) {
        this.items = items;
        this.showTrailingChip = showTrailingChip;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        z.l0_2 scope = (z.l0_2) o;
        p_2 composer = (p_2) o1;
        int changed = (Integer) o2;
        b8.l_2.e(scope, "$this$FlowRow");
        // When composer.O returns false, only composer.R runs and no chips are built. Its second
        // argument is false only when bits 1 and 16 of changed read 16: changed 16 gives false and
        // 17 gives true.
        if (!composer.O(changed & 1, (changed & 17) != 16)) {
            composer.R();
        } else {
            composer.X(-1955728073);
            Iterator iterator = items.iterator();
            e_2 empty = w0.l_2.a;
            while (iterator.hasNext()) {
                App item = (App) iterator.next();
                FilterEditViewModel vm = viewModel;
                boolean selected = b8.l_2.a(item, vm.getUiState().filter.app);
                // The non-short-circuit | runs both key checks on every pass. A new handler
                // replaces the cached one only if either check reports a change or only the empty
                // marker is cached.
                boolean keysChanged = composer.h(vm) | composer.f(item);
                Object value = composer.L();
                if (keysChanged || value == empty) {
                    value = new LambdaDispatcher(4, vm, item);
                    composer.i0(value);
                }
                a8.a_2 onClick = (a8.a_2) value;
                h_2 label = n_2.c(510728536, new ActionLabel(2, item), composer);
                float spacing = j1_2.a;
                p2_2 localStyle = t0.p0_2.a;
                long start = ((t0.o0_2) composer.j(localStyle)).a;
                long end = ((t0.o0_2) composer.j(localStyle)).b;
                t0.l0_2.b(selected, onClick, label, null, false, null, j1_2.a(((t0.o0_2) composer.j(localStyle)).r, start, end, composer, 3447), null, null, composer, 384);
            }
            // Closes the group opened before the loop, so it pairs with X(-1955728073) even when
            // items is empty.
            composer.p(false);
            if (!showTrailingChip) {
                composer.X(-1955705541);
                Object value = composer.L();
                // Only the empty check decides here, so the handler made on the first pass,
                // holding that state, is reused afterwards.
                if (value == empty) {
                    value = new DispatchingFunction0(9, state);
                    composer.i0(value);
                }
                a8.a_2 onClick = (a8.a_2) value;
                h_2 badge = Screens.badgeLambda;
                float gap = j1_2.a;
                t0.l0_2.b(false, onClick, badge, null, false, null, j1_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).r, 0L, 0L, composer, 4087), null, null, composer, 438);
                composer.p(false);
            } else {
                // This empty group keeps both branches pairing X with p(false).
                composer.X(-497047091);
                composer.p(false);
            }
        }
        return m7.z_2.a;
    }
}
