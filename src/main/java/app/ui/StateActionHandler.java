/*
 * Action with three modes over an owner and an item, always returning m7.z_2.a. Mode 0 writes
 * either the item or null into the FilterViewModel filter state. Mode 1 serializes the Filter with
 * Filter.Companion.serializer() through f9.b_2.d and passes the resulting string to a callback.
 * Any other mode passes a t0.k1_2 built from the NotificationApp and its view model to r8.b0_2.v,
 * along with androidx.lifecycle.o0_2.g(viewModel).
 */
package app.ui;

import app.filter.ui.FilterViewModel;
import app.filter.ui.NotificationsViewModel;
import app.solmelio.model.Filter;
import app.solmelio.model.NotificationApp;

import w0.d1_2;

public final class StateActionHandler implements a8.a_2 {
    public final int mode;
    /**
     * A FilterViewModel, an a8.d_2 callback or a NotificationsViewModel, matching modes 0, 1 and
     * the rest.
     */
    public final Object owner;
    /**
     * A Filter in modes 0 and 1 and a NotificationApp otherwise.
     */
    public final Object item;

    public StateActionHandler(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                // Selects the filter, or clears the selection if it is already selected
                FilterViewModel viewModel = (FilterViewModel) this.owner;
                d1_2 stateFlow = viewModel.filter;
                Filter currentFilter = viewModel.getFilter();
                Filter selectedFilter = (Filter) this.item;

                Filter newFilter;
                if (b8.l_2.a(currentFilter, selectedFilter)) {
                    newFilter = null;
                } else {
                    newFilter = selectedFilter;
                }

                // The value goes into viewModel.filter, the state that RuleTileContent and
                // FilterListScreen reach through this view model.
                stateFlow.setValue(newFilter);
                return m7.z_2.a;
            }
            case 1: {
                a8.d_2 onSelect = (a8.d_2) this.owner;
                Filter selectedFilter = (Filter) this.item;
                // The string is fully built before onSelect runs, so onSelect is not called if
                // serialization throws.
                String json = f9.b_2.d.b(Filter.Companion.serializer(), selectedFilter);
                onSelect.k(json);
                return m7.z_2.a;
            }
            default: {
                NotificationsViewModel viewModel = (NotificationsViewModel) this.owner;
                NotificationApp notification = (NotificationApp) this.item;
                r8.b0_2.v(androidx.lifecycle.o0_2.g(viewModel), null, new t0.k1_2(notification, viewModel, null, 18), 3);
                return m7.z_2.a;
            }
        }
    }
}
