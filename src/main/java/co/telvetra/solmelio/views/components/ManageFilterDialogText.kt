package co.telvetra.solmelio.views.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.getToggleString
import co.telvetra.solmelio.viewmodels.FilterDialogState

/**
 * Dialog text for a filter action. Kind 0 uses the action strings, any other value the
 * confirmation strings; state ordinal 0, 1, 2 selects history toggle, filter toggle or delete.
 */
class ManageFilterDialogText(
	@JvmField val state: FilterDialogState,
	@JvmField val filter: Filter,
	@JvmField val kind: Int,
) {
	@Composable
	operator fun invoke() {
		val stringResource: String
		when (this.kind) {
			0 -> {
				stringResource = when (this.state) {
					FilterDialogState.TOGGLE_HISTORY -> stringResource(R.string.toggle_history, getToggleString(filter.historyEnabled))
					FilterDialogState.TOGGLE_FILTER -> stringResource(R.string.toggle_filter, getToggleString(filter.enabled))
					FilterDialogState.DELETE -> stringResource(R.string.delete_filter)
				}
				Text(stringResource)
			}
			else -> {
				// enabled is read once and shared by the filter toggle and delete branches.
				val enabled = filter.enabled
				stringResource = when (this.state) {
					FilterDialogState.TOGGLE_HISTORY -> stringResource(if (filter.historyEnabled) R.string.disable_history_confirmation else R.string.enable_history_confirmation)
					FilterDialogState.TOGGLE_FILTER -> stringResource(R.string.toggle_filter_confirmation, getToggleString(enabled))
					// Only an enabled filter adds the disable suggestion; otherwise an empty
					// string fills that slot in the delete message.
					FilterDialogState.DELETE -> stringResource(R.string.delete_confirmation, if (enabled) stringResource(R.string.disable_suggestion) else "")
				}
				Text(stringResource)
			}
		}
	}
}
