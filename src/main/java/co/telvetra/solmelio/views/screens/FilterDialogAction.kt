package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.viewmodels.FilterDialogState
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * classId 0 opens the history toggle dialog, 1 the enable toggle, and anything else delete. The
 * dialog also needs selectedFilter set, as checked in FiltersScreenBody.
 */
class FilterDialogAction(
    @JvmField val viewModel: FiltersViewModel,
    @JvmField val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                viewModel.dialogState = FilterDialogState.TOGGLE_HISTORY
            }
            1 -> {
                viewModel.dialogState = FilterDialogState.TOGGLE_FILTER
            }
            else -> {
                viewModel.dialogState = FilterDialogState.DELETE
            }
        }
    }
}
