/*
 * Sets the notifications view model's selection: kind 0 clears it to null, and any other kind
 * selects CLEAR_HISTORY.
 */
package app.actions;

import app.filter.ui.HistoryAction;
import app.filter.ui.NotificationsViewModel;

import function.Action;

import lang.Unit;

public final class HistoryResetTask implements Action {
    public final int kind;
    public final NotificationsViewModel viewModel;

    public HistoryResetTask(NotificationsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind comes only from the constructor and is never changed, so each instance always
        // performs the same one of the two updates.
        switch (this.kind) {
            case 0:
                this.viewModel.selection.setValue(null);
                break;
            default:
                this.viewModel.selection.setValue(HistoryAction.CLEAR_HISTORY);
                break;
        }
        return Unit.INSTANCE;
    }
}
