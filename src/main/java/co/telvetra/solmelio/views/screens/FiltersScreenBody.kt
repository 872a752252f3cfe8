/*
 * Shows the body of the filters screen by picking the first matching state: loading, missing
 * permission, no filters, or the list. After that, and whatever branch ran, it may add the
 * manage-filter dialog and the missing-permissions dialog. The MutableState fields are shared with
 * the caller: isAdjustingPriorities goes down to every row, and showMissingPermissionsDialog is
 * cleared by the dialog callbacks. The null check comes first, so the later !! reads of filters
 * can't throw.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication.Companion.settings
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.views.components.ManageFilterDialog
import co.telvetra.solmelio.views.components.MissingPermissionsDialog

class FiltersScreenBody(
    @JvmField val state: State<FiltersViewModel.State>,
    @JvmField val model: FiltersViewModel,
    @JvmField val goToUpsertFilterScreen: (String) -> Unit,
    @JvmField val hasPermission: MutableState<Boolean>,
    @JvmField val isAdjustingPriorities: MutableState<Boolean>,
    @JvmField val missingPermissions: MutableState<Map<Permission, Boolean>>,
    @JvmField val showMissingPermissionsDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        val center = Alignment.Center
        // Null means the filters aren't loaded yet. This is checked before permission, so the
        // spinner shows even while permission is missing.
        if (state.value.filters == null) {
            // Full-size box with centered content
            Box(Modifier.fillMaxSize(), contentAlignment = center) {
                CircularProgressIndicator()
            }
        } else if (!hasPermission.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = center) {
                // Links in the HTML text are drawn underlined in the primary color
                Text(
                    AnnotatedString.fromHtml(
                        stringResource(R.string.listener_uninitialized),
                        TextLinkStyles(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else if (state.value.filters!!.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = center) {
                Text(
                    stringResource(R.string.no_filters),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // Only the list uses scaffoldPadding. The modifiers apply in order: scaffold padding,
            // then the small padding, then fill.
            val listModifier = Modifier
                .padding(scaffoldPadding)
                .padding(dimensionResource(R.dimen.padding_small))
                .fillMaxSize()
            val filters = state.value.filters!!
            LazyColumn(listModifier) {
                // Each item builds its own FilterItemContent with the whole list and its index,
                // which FilterItemContent uses to read the filter.
                items(filters.size) { index ->
                    FilterItemContent(filters, model, goToUpsertFilterScreen, isAdjustingPriorities)(this, index)
                }
            }
        }

        // Both must be set: FilterDialogAction sets dialogState and tapping a row sets
        // selectedFilter. Either one alone shows no dialog.
        if (model.selectedFilter != null && model.dialogState != null) {
            ManageFilterDialog(model)
        }
        val permissions = missingPermissions.value
        // An empty map or a map where every value is true skips the dialog. For {A=true, B=false}
        // it passes, and deniedPermissions becomes {B}.
        if (permissions.isNotEmpty() && permissions.values.any { !it }) {
            // The flag hides the dialog without changing the permission map, so the map alone
            // can't bring it back.
            if (showMissingPermissionsDialog.value) {
                // Only the denied permissions are passed to the dialog.
                val deniedPermissions = missingPermissions.value.filter { !it.value }.keys
                // Dismissing only clears the flag for now and writes nothing to settings.
                val onDismissRequest = remember { { showMissingPermissionsDialog.value = false } }
                // Hiding permanently also stores the choice, so the dialog stays hidden on the
                // next start.
                val settingsAction = remember {
                    {
                        showMissingPermissionsDialog.value = false
                        // apply() queues the write without blocking the UI thread.
                        settings.edit().putBoolean("show_missing_permissions_dialog", false).apply()
                    }
                }
                // The dialog gets the denied keys and the two callbacks, which differ only in
                // whether settings are written.
                MissingPermissionsDialog(deniedPermissions, onDismissRequest, settingsAction)
            }
        }
    }
}
