package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.viewmodels.FilterDialogState
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * Kind 0 opens the history toggle dialog, 1 the enable toggle, and anything else delete. The
 * dialog also needs selectedFilter set, as checked in FiltersScreenBody.
 */
class FilterDialogAction(
    @JvmField val viewModel: FiltersViewModel,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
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
