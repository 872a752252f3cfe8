package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * Kind 0 toggles the selected filter. Kind 1 launches updatePriority with false, and any
 * other value launches it with true.
 */
class FilterItemAction(
    @JvmField val viewModel: FiltersViewModel,
    @JvmField val filter: Filter,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Selecting the already selected filter deselects it
                if (viewModel.selectedFilter == filter) {
                    viewModel.selectedFilter = null
                } else {
                    viewModel.selectedFilter = filter
                }
            }
            // FilterTileContent uses kind 1 for the move-down button and 2 for move-up. The
            // boolean passed here is what separates the two.
            1 -> {
                viewModel.updatePriority(filter, false)
            }
            else -> {
                viewModel.updatePriority(filter, true)
            }
        }
    }
}
