package co.telvetra.solmelio.views.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.viewmodels.NotificationsViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The fields are typed Any? because each kind stores different types in them. The casts below
 * must match the kind used to build the instance.
 */
class FilterMenuAction(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val isAdjustingPriorities: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = viewModel as FiltersViewModel
                // Normalization runs as a coroutine, but the flag is set immediately. The
                // adjusting controls can therefore appear before normalization finishes.
                model.normalizePriorities()
                (isAdjustingPriorities as MutableState<Boolean>).value = true
            }
            1 -> {
                val goToUpsertFilterScreen = viewModel as (String) -> Unit
                val filter = isAdjustingPriorities as Filter
                // The edit screen receives the whole filter as a JSON string from
                // Filter.serializer(). Any change to Filter's fields changes this payload.
                goToUpsertFilterScreen(Json.Default.encodeToString(Filter.serializer(), filter))
            }
            else -> {
                val model = viewModel as NotificationsViewModel
                val notification = isAdjustingPriorities as Notification
                // Kind 2 and above use the NotificationsViewModel scope, not the filters one.
                model.viewModelScope.launch { model.deleteNotification(notification) }
            }
        }
    }
}
