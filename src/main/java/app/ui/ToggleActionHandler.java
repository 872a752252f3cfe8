/*
 * Action that writes one ListAction into the view model's selection: TOGGLE_HISTORY for mode 0,
 * TOGGLE_FILTER for mode 1 and DELETE for any other mode. FilterListScreen shows
 * FilterActionDialog only while this selection and getFilter() are both non-null.
 */
package app.ui;

import app.filter.ui.FilterViewModel;
import app.filter.ui.ListAction;

public final class ToggleActionHandler implements a8.a_2 {
    public final int mode;
    public final FilterViewModel viewModel;

    public ToggleActionHandler(FilterViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                viewModel.selection.setValue(ListAction.TOGGLE_HISTORY);
                return m7.z_2.a;
            }
            case 1: {
                viewModel.selection.setValue(ListAction.TOGGLE_FILTER);
                return m7.z_2.a;
            }
            default: {
                viewModel.selection.setValue(ListAction.DELETE);
                return m7.z_2.a;
            }
        }
    }
}
