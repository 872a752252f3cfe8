/*
 * A class holding the dialog's state, view model, dismiss callback and filter, invoked as a
 * composable that draws a TextButton. One dialog state selects both the view model call the click
 * makes and the button's label, and only DELETE changes the button's colour.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.getToggleString
import co.telvetra.solmelio.viewmodels.FilterDialogState
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * The confirm button of the filter dialog: it applies the change the dialog state names to the
 * selected filter and closes the dialog.
 */
class FilterDialogConfirmButton(
    @JvmField val dialogState: FilterDialogState,
    @JvmField val viewModel: FiltersViewModel,
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val filter: Filter,
) {
    @Composable
    operator fun invoke() {
        // onClick is rebuilt when the dialog state, the view model or the dismiss callback
        // change. filter only feeds the label.
        val onClick = remember(dialogState, viewModel, onDismissRequest) {
            {
                // A new FilterDialogState value needs a branch both here and in the label below,
                // since neither when has an else.
                when (dialogState) {
                    FilterDialogState.TOGGLE_HISTORY -> viewModel.toggleHistory()
                    FilterDialogState.TOGGLE_FILTER -> viewModel.toggleSelectedFilter()
                    FilterDialogState.DELETE -> viewModel.deleteFilter()
                }
                // The dialog is dismissed only after the view model call has been made for the
                // selected filter.
                onDismissRequest()
            }
        }
        // The delete confirmation is tinted with the tertiary color
        val contentColor = if (dialogState == FilterDialogState.DELETE) {
            MaterialTheme.colorScheme.tertiary
        } else {
            // Unspecified leaves the text button's default content colour in place.
            Color.Unspecified
        }
        TextButton(onClick, colors = ButtonDefaults.textButtonColors(contentColor = contentColor)) {
            Text(
                when (dialogState) {
                    // The toggle labels come from getToggleString with the filter's current flag,
                    // so the wording follows its present state.
                    FilterDialogState.TOGGLE_HISTORY -> getToggleString(filter.historyEnabled)
                    FilterDialogState.TOGGLE_FILTER -> getToggleString(filter.enabled)
                    FilterDialogState.DELETE -> stringResource(R.string.delete)
                }
            )
        }
    }
}
