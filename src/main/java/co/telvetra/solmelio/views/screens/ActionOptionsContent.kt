/*
 * Renders the editable options for one filter action as a Compose column, choosing a layout from
 * an integer variant fixed at construction. Each layout reads its current values from the shared
 * UpsertFilterViewModel state and falls back to defaults when the state's action is of another
 * kind. Every edit goes back through updateState under a string key. Below the inputs, each layout
 * checks one entry of the shared permission map; when that entry is false, it shows an error text
 * and a button bound to a Context extension for that permission's settings.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.ErrorText
import co.telvetra.solmelio.views.components.IntegerInput

/**
 * The permission map is read on each composition, so its owner must put an entry for every
 * Permission checked below. The variant is a private val, so showing a different action kind needs
 * a new instance.
 */
internal class ActionOptionsContent(
    val upsertFilterViewModel: UpsertFilterViewModel,
    val context: Context,
    val permissionsState: MutableState<Map<Permission, Boolean>>,
    private val variant: Int,
) {
    // Options of the selected action: 0 = REPLACE, 1 = DISTURB, anything else = DISMISS_STALE
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Dispatch uses the stored variant alone, not the type of the action in state. For
        // example, variant 1 with a REPLACE action in state still shows the pause-length input, at
        // its default of 5.
        when (variant) {
            0 -> {
                // A safe cast keeps a mismatched or null action from throwing. In the fallback
                // templates, the backslashes make Kotlin keep the dollar-brace placeholders as
                // literal text instead of interpolating them.
                val action = (upsertFilterViewModel.state.values.action as? Action.REPLACE)
                    ?: Action.REPLACE("\${app} - \${title}", "\${content}")
                // Both text fields show the templates of the action computed above. Each keystroke
                // is passed to setValue under the keys titleTemplate and contentTemplate, which
                // must match the names setValue accepts.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.padding_medium)
                    ),
                    content = {
                        OutlinedTextField(
                            value = action.titleTemplate,
                            onValueChange = {
                                upsertFilterViewModel.updateState { state -> state.setValue("titleTemplate", it) }
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.title_template_hint)) },
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                                focusedBorderColor = MaterialTheme.colorScheme.secondaryContainer,
                                unfocusedBorderColor = MaterialTheme.colorScheme.secondaryContainer
                            )
                        )
                        OutlinedTextField(
                            value = action.contentTemplate,
                            onValueChange = {
                                upsertFilterViewModel.updateState { state -> state.setValue("contentTemplate", it) }
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.content_template_hint)) },
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                                focusedBorderColor = MaterialTheme.colorScheme.secondaryContainer,
                                unfocusedBorderColor = MaterialTheme.colorScheme.secondaryContainer
                            )
                        )
                        Text(
                            text = AnnotatedString.fromHtml(
                                stringResource(R.string.notification_template_advice),
                                linkStyles = TextLinkStyles(
                                    style = SpanStyle(
                                        textDecoration = TextDecoration.Underline,
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                )
                            ),
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.labelLarge
                        )

                        if (!permissionsState.value.getValue(Permission.POST_NOTIFICATIONS)) {
                            // Map.getValue in the condition above throws NoSuchElementException if
                            // POST_NOTIFICATIONS has no entry. Only an explicit false shows this
                            // warning.
                            ErrorText(R.string.replace_notifications_description)
                            // align is available because the button sits in the ColumnScope of the
                            // enclosing Column. It centres the button while the text fields
                            // stretch to full width.
                            Button(
                                onClick = context::openAppNotificationSettings,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                            ) {
                                Text(text = stringResource(R.string.open_settings))
                            }
                        }
                    },
                )
            }

            // The DISTURB layout holds a single numeric input, which starts at 5 when the state's
            // action is not DISTURB.
            1 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.padding_medium)
                    ),
                    content = {
                        val pauseLength =
                            (upsertFilterViewModel.state.values.action as? Action.DISTURB)?.pauseLength ?: 5
                        IntegerInput(pauseLength, 1, 30, R.string.pause_length) {
                            // Each value emitted by IntegerInput is stored under the key
                            // pauseLength. The 1 and 30 given with the current value are passed to
                            // IntegerInput unchanged, with no check in this class.
                            upsertFilterViewModel.updateState { state -> state.setValue("pauseLength", it) }
                        }

                        if (!permissionsState.value.getValue(Permission.NOTIFICATION_POLICY)) {
                            // Same pattern as the replace layout, keyed on NOTIFICATION_POLICY,
                            // which must also be present in the map or getValue throws.
                            ErrorText(R.string.notification_policy_permission_description)
                            Button(
                                onClick = context::openNotificationPolicyAccessSettings,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                            ) {
                                Text(text = stringResource(R.string.open_settings))
                            }
                        }
                    },
                )
            }

            else -> {
                // Any variant other than 0 or 1, including negative numbers, lands here. The
                // retention input starts at 15 when the state's action is not DISMISS_STALE.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.padding_medium)
                    ),
                    content = {
                        val retentionLength =
                            (upsertFilterViewModel.state.values.action as? Action.DISMISS_STALE)?.retentionLength
                                ?: 15
                        IntegerInput(retentionLength, 5, 300, R.string.retention_length, 5, 30, 3) {
                            // Here IntegerInput also receives 5, 30 and 3 after the string
                            // resource, besides the 5 and 300 given with the value. Edits are
                            // stored under the key retentionLength.
                            upsertFilterViewModel.updateState { state -> state.setValue("retentionLength", it) }
                        }

                        if (!permissionsState.value.getValue(Permission.SCHEDULE_EXACT_ALARM)) {
                            // Shown only when SCHEDULE_EXACT_ALARM maps to false. As in the other
                            // layouts, a missing key throws from getValue rather than hiding the
                            // warning.
                            ErrorText(R.string.exact_alarm_permission_description)
                            Button(
                                onClick = context::openAlarmSettings,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                            ) {
                                // All three settings buttons repeat the same container colour and
                                // open_settings label, so a style change has to be made in each
                                // layout.
                                Text(text = stringResource(R.string.open_settings))
                            }
                        }
                    },
                )
            }
        }
    }

}
