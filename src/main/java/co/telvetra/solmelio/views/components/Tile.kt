/*
 * Shared Compose building blocks for the app's screens: a list card, bounded number and duration
 * inputs, a top bar, status text, a line that suggests a regex, and several alert dialogs. Most
 * pieces are stateless and report changes through callbacks, so the caller owns the value and must
 * pass the updated value back for the UI to change. DurationInput keeps values in milliseconds and
 * relies on getInMillis and text to convert and label the selected unit. SupportingText and the
 * dialogs read view-model state directly and write back only through view-model methods such as
 * onExpressionChange, dismissDialog, dismissHistory or clearHistory.
 */
package co.telvetra.solmelio.views.components

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.getFirst
import co.telvetra.solmelio.utils.request
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.viewmodels.NotificationsViewModel
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.Orange
import co.telvetra.solmelio.views.screens.FilterDialogConfirmButton
import java.util.concurrent.TimeUnit
import kotlin.text.padStart

/**
 * A clickable card whose size changes are animated, typically used in a list.
 *
 * @param title The main title displayed on the tile.
 * @param content Text displayed at the bottom of the text area.
 * @param leading Small text displayed at the top of the card.
 * @param trailingInfo Smaller info displayed next to [leading], like timestamps or counts.
 * @param subtitle Optional text displayed below the title, shown only when not empty.
 * @param onLongClick Called on long click; [onClick] is used when it is null.
 * @param hasExtraContentAreaWithBorder Whether [extraContent] is shown at the bottom of the card.
 * @param isExpanded Whether a divider is shown below the title.
 */
@Composable
fun Tile(
    title: String,
    content: String,
    leading: String,
    trailingInfo: String? = null,
    subtitle: String? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    extraContent: @Composable RowScope.() -> Unit = {},
    hasExtraContentAreaWithBorder: Boolean = false,
    isExpanded: Boolean = false,
) {
    // Size changes of the card animate over 300 ms with a decelerating curve. combinedClickable
    // comes after the padding, so the outer margin is not part of the touch area. A long press
    // falls back to onClick when onLongClick is null.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_small))
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ).combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick ?: onClick,
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_large)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row pushes leading to the start and trailingInfo to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = leading,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                )

                // Only null hides the trailing text; an empty string still adds an empty Text to
                // the row.
                trailingInfo?.let {
                    Text(
                        text = trailingInfo,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 8.sp
                        )
                    )
                }
            }

            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium
            )

            if (isExpanded) {
                HorizontalDivider()
            }

            // Both null and empty subtitles are skipped, so the column's spacing adds no blank gap
            // for them.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Text(
                text = content,
                style = MaterialTheme.typography.bodySmall
            )

            // extraContent is composed only when the flag is set, so passing content without the
            // flag shows nothing. When shown, it is right-aligned in its own row.
            if (hasExtraContentAreaWithBorder) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    extraContent()
                }
            }
        }
    }
}

/**
 * Stepper for a bounded integer. A tap moves the value by step and a long press by largeStep, and
 * each result is clamped to min or max before onValueChange is called. For value 3, min 0 and step
 * 1, a long press on minus gives 3 - 5 = -2, which is clamped to 0. Nothing is stored here, so the
 * caller must feed the new value back.
 */
@Composable
fun IntegerInput(
    value: Int,
    min: Int,
    max: Int,
    @StringRes label: Int,
    step: Int = 1,
    largeStep: Int = step * 5,
    padLength: Int = 2,
    onValueChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.padding_small))
                .combinedClickable(
                    onClick = { onValueChange((value - step).coerceAtLeast(min)) },
                    onLongClick = { onValueChange((value - largeStep).coerceAtLeast(min)) },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.remove),
                contentDescription = stringResource(R.string.alttext_subtract),
            )
        }

        // label must be a format string with one argument. The value is left-padded with zeros to
        // padLength, so 7 with padLength 2 shows as 07, while a value that is already that long,
        // such as 12 or -5, is unchanged.
        Text(stringResource(label, "$value".padStart(padLength, '0')))

        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.padding_small))
                .combinedClickable(
                    onClick = { onValueChange((value + step).coerceAtMost(max)) },
                    onLongClick = { onValueChange((value + largeStep).coerceAtMost(max)) },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.add),
                contentDescription = stringResource(R.string.alttext_add),
            )
        }
    }
}

/**
 * Top bar whose container uses the theme's primary color unless that color is Unspecified. Every
 * other color keeps the Material defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    title: String,
    hideNavigation: Boolean,
    backOnClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
){
    val defaultColors = TopAppBarDefaults.topAppBarColors()
    val colorScheme = MaterialTheme.colorScheme

    // Returning early from the navigationIcon slot leaves it empty when hideNavigation is true,
    // and backOnClick can then not be triggered.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (hideNavigation)
                return@TopAppBar
            IconButton(onClick = backOnClick){
                Icon(painterResource(R.drawable.back), stringResource(R.string.alttext_back))
            }
        },
        actions = actions,
        colors = TopAppBarColors(
            containerColor = if (colorScheme.primary != Color.Unspecified) colorScheme.primary else defaultColors.containerColor,
            scrolledContainerColor = defaultColors.scrolledContainerColor,
            navigationIconContentColor = defaultColors.navigationIconContentColor,
            titleContentColor = defaultColors.titleContentColor,
            actionIconContentColor = defaultColors.actionIconContentColor,
            subtitleContentColor = defaultColors.subtitleContentColor,
        )
    )
}

/**
 * Returns the milliseconds in one unit of the given TimeUnit; for example, MINUTES gives 60 * 1000
 * = 60000. Only seconds, minutes and hours are accepted and any other unit throws
 * IllegalArgumentException, so unit lists passed to DurationInput must stay within these three.
 */
fun getInMillis(unit: TimeUnit) = when(unit) {
    TimeUnit.SECONDS -> 1000L
    TimeUnit.MINUTES -> 60 * 1000L
    TimeUnit.HOURS -> 60 * 60 * 1000L
    else -> throw IllegalArgumentException("Unsupported TimeUnit: $unit")
}

/**
 * Returns a unit name without a number. The plural for count is formatted with 0 as its argument
 * and everything up to the first space is dropped, so a form such as "0 minutes" becomes
 * "minutes". If the string has no space, it is returned whole. It accepts the same three units as
 * getInMillis; others throw.
 */
@Composable
fun text(unit: TimeUnit, count: Int) = pluralStringResource(when(unit) {
        TimeUnit.SECONDS -> R.plurals.second
        TimeUnit.MINUTES -> R.plurals.minute
        TimeUnit.HOURS -> R.plurals.hour
        else -> throw IllegalArgumentException("Unsupported TimeUnit: $unit")
    }, count, 0).substringAfter(' ')

/**
 * Text field for a duration that is stored in milliseconds but edited as a whole count of the
 * selected unit. For value 90000 with unit MINUTES, the field shows 90000 / 60000 = 1, and the
 * remaining 30 seconds are not displayed. units must not be empty, because its first entry is the
 * starting unit.
 */
@Composable
fun DurationInput(
    value: Long,
    onValueChange: (Long) -> Unit,
    modifier: Modifier,
    label: String,
    units: List<TimeUnit>,
) {
    // Keyed on units, so a new list resets the selection to its first entry.
    var unit by remember(units) { mutableStateOf(units.first()) }
    var expanded by remember { mutableStateOf(false) }

    // Input that does not parse as an Int, including an empty field, is sent as 0. Otherwise the
    // count is multiplied back into milliseconds; for example, 5 with SECONDS gives 5000.
    OutlinedTextField(
        value = "${(value / getInMillis(unit)).toInt()}",
        onValueChange = { onValueChange((it.toIntOrNull() ?: 0) * getInMillis(unit)) },
        modifier = modifier,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
            unfocusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
            disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer
        ),
        trailingIcon = {
            if(units.size == 1)
                return@OutlinedTextField
            Box {
                // Reached only when there is more than one unit; with a single unit, the trailing
                // slot returns early and no selector is shown. Tapping this unit label opens the
                // menu.
                Text(
                    text = text(unit, (value / getInMillis(unit)).toInt()),
                    modifier = Modifier.clickable {
                        expanded = true
                    }
                )

                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Each item's label uses count 2 to get the plural form of the unit name, and
                    // the check icon marks the current unit.
                    units.forEach {
                        // Switching from MINUTES to SECONDS with value 90000 sends 1 * 1000 =
                        // 1000, so the shown count 1 stays while the stored duration changes.
                        DropdownMenuItem(
                            text = { Text(text(it, 2)) },
                            onClick = {
                                // Keeps the shown count while switching to the new unit
                                onValueChange((value / getInMillis(unit)).toInt() * getInMillis(it))
                                unit = it
                                expanded = false
                            },
                            trailingIcon = {
                                if (unit == it) Icon(
                                    painter = painterResource(R.drawable.check),
                                    contentDescription = stringResource(R.string.selected)
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Hint under a filter's pattern field. It previews the sample notification's text for the chosen
 * target and offers a link that fills in a pattern built from that text. Nothing is shown when the
 * state has no notification or when the target is EXPRESSION.
 */
@Composable
fun SupportingText(viewModel: UpsertFilterViewModel, enabled: Boolean) {
    val fs = viewModel.state.values

    if (fs.notification == null)
        return
    if (fs.regexTarget == RegexTarget.EXPRESSION)
        return

    val title = fs.notification.title
    val content = fs.notification.content

    // Only the previews are cut with getFirst(20); the generated patterns are built from the full
    // title and content.
    val titlePreview = title.getFirst(20)
    val contentPreview = content.getFirst(20)

    // AND previews the title in its enabled title field and the content in the content field
    val targetPreview = when (fs.regexTarget) {
        RegexTarget.TITLE -> titlePreview
        RegexTarget.CONTENT -> contentPreview
        RegexTarget.BOTH -> "$titlePreview' ${stringResource(R.string.or)} '$contentPreview"
        else -> if (fs.regexTarget == RegexTarget.AND && enabled) titlePreview else contentPreview
    }

    val titleRegex = title.generateRegex()
    val contentRegex = content.generateRegex()

    // Mirrors the preview choice. TITLE and CONTENT each pick one pattern, and BOTH joins them
    // with | so that either one matching is enough. The else branch takes the title pattern only
    // for AND when enabled, and the content pattern otherwise.
    val generated = when (fs.regexTarget) {
        RegexTarget.TITLE -> titleRegex
        RegexTarget.CONTENT -> contentRegex
        RegexTarget.BOTH -> "$titleRegex|$contentRegex"
        else -> if (fs.regexTarget == RegexTarget.AND && enabled) titleRegex else contentRegex
    }

    // The supporting sentence takes targetPreview as its format argument and is followed by an
    // underlined, clickable span in the primary color.
    val text = buildAnnotatedString {
        append(stringResource(R.string.pattern_supporting, targetPreview))

        // The click passes the generated pattern to onExpressionChange only when enabled; when
        // disabled, the link still renders but does nothing.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "generate",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = {
                    if (enabled) viewModel.onExpressionChange(generated)
                },
            ),
        ) {
            append(stringResource(R.string.generate))
        }
    }

    Text(
        text = text,
    )
}

/**
 * Shows a string resource as an orange message in the labelLarge style.
 */
@Composable
fun WarningText(@StringRes text: Int) {
    Text(
        text = stringResource(text),
        color = Orange,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Same layout as WarningText, but in the theme's tertiary color.
 */
@Composable
fun ErrorText(@StringRes text: Int) {
    Text(
        text = stringResource(text),
        color = MaterialTheme.colorScheme.tertiary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * viewModel.dialogState and viewModel.selectedFilter must be set before this is composed, because
 * either one being null throws at the !! assertions. Closing by outside tap or by cancel goes
 * through dismissDialog.
 */
@Composable
fun ManageFilterDialog(viewModel: FiltersViewModel) {
    val closeDialog = { viewModel.dismissDialog() }
    val state = viewModel.dialogState!!
    val filter = viewModel.selectedFilter!!

    // FilterDialogConfirmButton and ManageFilterDialogText return composable lambdas that are
    // invoked in place. Index 0 fills the title slot and index 1 fills the text slot.
    AlertDialog(
        onDismissRequest = closeDialog,
        confirmButton = { FilterDialogConfirmButton(state, viewModel, closeDialog, filter)() },
        title = { ManageFilterDialogText(state, filter, 0)() },
        text = { ManageFilterDialogText(state, filter, 1)() },
        dismissButton = { TextButton(closeDialog) { Text(stringResource(R.string.cancel)) } }
    )
}

/**
 * Confirmation for clearing notification history. The confirm button calls clearHistory, while an
 * outside tap and the cancel button call dismissHistory.
 */
@Composable
fun ManageHistoryDialog(viewModel: NotificationsViewModel) {
    val dismissDialog = { viewModel.dismissHistory() }

    AlertDialog(
        onDismissRequest = dismissDialog,
        confirmButton = { TextButton({ viewModel.clearHistory() }) { Text(stringResource(R.string.clear_history)) } },
        title = { Text(stringResource(R.string.clear_history)) },
        text = { Text(stringResource(R.string.clear_history_confirmation)) },
        dismissButton = { TextButton(dismissDialog) { Text(stringResource(R.string.cancel)) } }
    )
}

/**
 * Lists the given permissions with their granted state, which is checked once each time the dialog
 * enters composition.
 */
@Composable
fun MissingPermissionsDialog(permissions: Set<Permission>, hideDialog: () -> Unit, hidePermanently: () -> Unit) {
    val context = LocalContext.current
    val mainThreadHandler = remember { Handler(Looper.getMainLooper()) }

    // Every permission starts marked as missing, so grant buttons show until the first refresh has
    // run.
    val permissionStatus = remember { mutableStateOf(permissions.associateWith { false }) }

    // Refreshes the granted state of every permission on the main thread
    val updatePermissionStatus = Runnable {
        permissionStatus.value = permissions.associateWith { it.hasPermission(context) }
    }

    // Keyed on Unit, so the refresh is posted once per entry into composition. removeCallbacks
    // drops the refresh if the dialog leaves before the main thread has run it.
    DisposableEffect(Unit) {
        mainThreadHandler.post(updatePermissionStatus)

        onDispose {
            mainThreadHandler.removeCallbacks(updatePermissionStatus)
        }
    }

    // Cancel and hide-permanently both sit in the confirm slot, and dismissButton is null.
    // Dismissing by an outside tap calls hideDialog, the same as cancel.
    AlertDialog(
        onDismissRequest = hideDialog,
        confirmButton = {
            TextButton(hideDialog) { Text(stringResource(R.string.cancel)) }
            TextButton(hidePermanently) { Text(stringResource(R.string.hide_permanently)) }
        },
        title = { Text(stringResource(R.string.missing_permissions)) },
        text = {
            // Each permission with what it is needed for, and a button to grant it while it is
            // missing. Only the permissions of filters' actions are passed here.
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
                // Any permission other than the three listed shows the exact alarm description.
                permissionStatus.value.forEach { (permission, granted) ->
                    Text(stringResource(when (permission) {
                        Permission.POST_NOTIFICATIONS -> R.string.alert_notifications_description
                        Permission.NOTIFICATION_POLICY -> R.string.notification_policy_permission_description
                        Permission.ACCESSIBILITY -> R.string.accessibility_service_description
                        else -> R.string.exact_alarm_permission_description
                    }))
                    // The grant button disappears only after a refresh has marked the permission
                    // as granted.
                    if (!granted) {
                        TextButton({ context.request(permission, false) }) { Text(stringResource(R.string.grant_permission)) }
                    }
                }
            }
        },
        dismissButton = null
    )

}
