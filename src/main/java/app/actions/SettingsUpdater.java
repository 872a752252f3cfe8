/*
 * Writes label into one of two FilterValues fields of the view model's state, chosen by enabled,
 * and pushes the copy back together with the current page.
 */
package app.actions;

import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterValues;
import app.filter.ui.RuleType;

public final class SettingsUpdater {
    public final FilterEditViewModel viewModel;
    public final boolean enabled;
    public final String label;

    public SettingsUpdater(FilterEditViewModel viewModel, boolean enabled, String label) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.label = label;
    }

    public final void updateSettings(u2.u_2 it) {
b8.l_2.e(it, "it");
FilterEditViewModel viewModel = this.viewModel;
RuleType ruleType = viewModel.getState().page;

FilterValues values = viewModel.getState().values;
// The label is passed fourth after values when enabled and fifth otherwise. The masks 1007 and 991
// differ only in that 1007 lacks bit 4 and 991 lacks bit 5.
values = this.enabled ? FilterValues.copy(values, null, null, null, this.label, null, null, null, false, false, 1007)
            : FilterValues.copy(values, null, null, null, null, this.label, null, null, false, false, 991);
viewModel.updateState(ruleType, values);
    }

}
