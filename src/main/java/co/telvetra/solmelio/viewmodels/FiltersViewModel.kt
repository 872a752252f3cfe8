/*
 * Exposes the stored filters to the filters screen as a state flow and turns dialog choices into
 * repository writes on the selected filter. The screen sets selectedFilter and dialogState first.
 * Each action then reads selectedFilter inside a coroutine on viewModelScope, so it must still be
 * non-null when that coroutine runs. Priorities are treated as a run from 0 to size minus 1, which
 * normalizePriorities sets up and updatePriority relies on.
 */
package co.telvetra.solmelio.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telvetra.solmelio.data.Repository
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.Logger
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The dialog shown for the selected filter, in the order the dialog texts expect
enum class FilterDialogState { TOGGLE_HISTORY, TOGGLE_FILTER, DELETE }

class FiltersViewModel(private val repository: Repository) : ViewModel() {

    data class State(
        val filters: List<Filter>?
    )

    /**
     * filters stays null until the repository flow first emits, so the screen can tell loading
     * from an empty list. The upstream is dropped 2 ms after the last subscriber leaves.
     */
    val state = repository.filters().map {
        State(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), State(null))

    var dialogState by mutableStateOf<FilterDialogState?>(null)

    var selectedFilter by mutableStateOf<Filter?>(null)

    fun dismissDialog() {
        dialogState = null
    }

    fun deleteFilter() {
        viewModelScope.launch {
            Logger.d(selectedFilter.toString())
            repository.deleteFilter(selectedFilter!!)
        }
    }

    fun toggleSelectedFilter() {
        viewModelScope.launch {
            Logger.d(selectedFilter.toString())
            repository.toggleEnabled(selectedFilter!!)
        }
    }

    fun toggleHistory() {
        viewModelScope.launch {
            Logger.d(selectedFilter.toString())
            repository.toggleHistory(selectedFilter!!)
        }
    }

    fun deleteFilterById() {
        viewModelScope.launch {
            Logger.d(selectedFilter.toString())
            repository.deleteFilterById(selectedFilter!!.id)
        }
    }

    // Rewrites each filter's priority to its position in the current list
    fun normalizePriorities() {
        viewModelScope.launch {
            Logger.d("Normalizing filter priorities")
            // Indexes follow the order the repository emitted, so [a, b, c] become priorities 0, 1
            // and 2. This needs the list to have loaded.
            state.value.filters!!.forEachIndexed { index, filter ->
                repository.upsert(filter.copy(priority = index))
            }
        }
    }

    // Swaps the filter's priority with its neighbour in the given direction
    fun updatePriority(filter: Filter, increase: Boolean) {
        viewModelScope.launch {
            val current = filter.priority
            Logger.d(selectedFilter.toString())
            // Raising a filter at priority 2 moves its neighbour at 1 to 2 and the filter to 1. At
            // 0 nothing changes, and with 5 filters lowering the one at 4 does nothing. first
            // throws if no filter holds the neighbouring priority, so gaps must be normalized
            // beforehand.
            if (increase && current > 0) {
                val adjacent = state.value.filters!!.first { it.priority == current - 1 }
                repository.upsert(
                    adjacent.copy(priority = current),
                    filter.copy(priority = filter.priority - 1)
                )
            } else if (!increase && current < state.value.filters!!.size - 1) {
                val adjacent = state.value.filters!!.first { it.priority == current + 1 }
                repository.upsert(
                    adjacent.copy(priority = current),
                    filter.copy(priority = filter.priority + 1)
                )
            }
        }
    }
}
