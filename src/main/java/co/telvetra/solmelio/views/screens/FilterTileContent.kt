package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * The action row of a filter tile.
 */
class FilterTileContent(
    @JvmField val model: FiltersViewModel,
    @JvmField val filter: Filter,
    @JvmField val onEdit: (String) -> Unit,
    @JvmField val isAdjusting: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Normal mode shows the management buttons. Priority mode replaces them with
        // move up, move down and done.
        if (!isAdjusting.value) {
            val onAdjust = remember(model) {
                // Entering priority mode starts normalization and sets the flag, as
                // done in FilterMenuAction kind 0.
                FilterMenuAction(0, model, isAdjusting)
            }
            IconButton(onAdjust) {
                Icon(painterResource(R.drawable.list_alt), stringResource(R.string.adjust_priorities))
            }
            // The extra button appears only for REPLACE filters: it posts the alert that the filter
            // would post, filled with the filter's app and a sample title and content.
            val action = filter.action
            if (action is Action.REPLACE) {
                val onReplace = SendTestAlertAction(
                    rememberCoroutineScope(), LocalContext.current, action, filter.app.name,
                    stringResource(R.string.test_alert_title), stringResource(R.string.test_alert_content),
                )
                IconButton(onReplace) {
                    Icon(painterResource(R.drawable.send_test), stringResource(R.string.send_test_alert))
                }
            }
            val onToggleHistory = remember(model) {
                // Dialog openers use kind 0 for history, 1 for enable and 2 for
                // delete. Each is rebuilt only when the model instance changes.
                FilterDialogAction(model, 0)
            }
            IconButton(onToggleHistory) { FilterIconContent(filter, 0)() }
            val onToggleFilter = remember(model) { FilterDialogAction(model, 1) }
            IconButton(onToggleFilter) { FilterIconContent(filter, 1)() }
            // The edit callback is rebuilt when onEdit or the filter instance changes.
            // It therefore serializes the current filter, not a stale one.
            val onEditClick = remember(onEdit, filter) { FilterMenuAction(1, onEdit, filter) }
            IconButton(onEditClick) {
                Icon(painterResource(R.drawable.edit), stringResource(R.string.edit_filter))
            }
            val onDelete = remember(model) { FilterDialogAction(model, 2) }
            // Delete button uses the tertiary color as its content color
            val tertiary = MaterialTheme.colorScheme.tertiary
            // The delete button keeps the default containers and overrides only the content
            // color: tertiary, with the disabled opacity applied when disabled.
            IconButton(
                onDelete,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = tertiary,
                    disabledContentColor = tertiary.copy(alpha = 0.38f),
                ),
            ) {
                Icon(painterResource(R.drawable.delete), stringResource(R.string.delete_filter))
            }
        } else {
            val onMoveUp = remember(model, filter) {
                // Kind 2 passes true to updatePriority and is used for move up.
                // Kind 1 passes false and is used for move down.
                FilterItemAction(model, filter, 2)
            }
            IconButton(onMoveUp) {
                Icon(painterResource(R.drawable.add), stringResource(R.string.alttext_add))
            }
            val onMoveDown = remember(model, filter) { FilterItemAction(model, filter, 1) }
            IconButton(onMoveDown) {
                Icon(painterResource(R.drawable.remove), stringResource(R.string.alttext_subtract))
            }
            // Done is remembered with no keys and stays bound to the first isAdjusting
            // state.
            val onDone = remember { { isAdjusting.value = false } }
            IconButton(onDone) {
                Icon(painterResource(R.drawable.check), stringResource(R.string.done))
            }
        }
    }
}
