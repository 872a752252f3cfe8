/*
 * Renders the bodies of several screens from one class. A kind code chosen at construction picks a
 * private composable, and three untyped slots carry that composable's arguments. Callers build an
 * instance with one of the secondary constructors and then invoke it with the Scaffold's content
 * padding, so the whole body composes as a single call. The composables read view-model state and
 * Compose states owned by their screens. They write user choices to the shared settings
 * preferences or back to the view model, and they open system settings screens or show toasts when
 * the user has to act outside the app.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.app.NotificationManagerCompat

import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication.Companion.settings
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.viewmodels.NotificationsViewModel
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.ManageHistoryDialog
import co.telvetra.solmelio.views.components.NotificationTile

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of several screens, chosen by [kind]:
 * 0 - background settings card, 1 - notifications list, 2 - onboarding,
 * 3 - filter form, anything else - speech template of a READ action.
 */
class ScreenContent private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) {
    /**
     * This stores (context, state, function) as first, second, third, matching the casts in case
     * 2. Swapping arguments here only fails at composition time, as a ClassCastException.
     */
    constructor(context: Context, function: () -> Unit, state: MutableState<*>) : this(2, context, state, function)

    /**
     * This overload moves the Context into the first slot and shifts the other two back. Cases 0,
     * 1 and the READ fallback read Context from first, so callers pass their two values before the
     * context.
     */
    constructor(first: Any?, second: Any?, context: Context, kind: Int) : this(kind, context, first, second)

    /**
     * Slots are stored exactly in the order given, so the arguments must already match the casts
     * of the chosen case: case 3 expects the view model, the onBack callback and the scope, in
     * that order. If the third argument is a Context, Kotlin picks the more specific Context
     * overload above instead, and that overload reorders the slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Every slot is cast blindly. A value of the wrong type in a slot throws when the content is
     * first composed, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // Only cases 1 to 3 use the receiver, as PaddingValues. Case 0 and the READ fallback
        // ignore it.
        when (kind) {
            // The slots must end up as context, exemption state and foreground state. The receiver
            // is never read here, so any value can be passed when invoking.
            0 -> BackgroundSettings(
                first as Context,
                second as MutableState<Boolean>,
                third as MutableState<Boolean>,
            )

            // NotificationsScreen builds this case as (state, viewModel, context, 1). The Context
            // overload stores that as context, state, viewModel, which is the order these casts
            // read.
            1 -> NotificationsContent(
                receiver as PaddingValues,
                second as State<NotificationsViewModel.State>,
                third as NotificationsViewModel,
                first as Context,
            )

            // The (context, function, state) constructor stores its arguments as context, state,
            // callback, which is the order these casts read.
            2 -> OnboardingContent(
                receiver as PaddingValues,
                first as Context,
                third as () -> Unit,
                second as MutableState<Map<Permission, Boolean>>,
            )

            // No Context is involved in case 3, so it goes through the plain four-slot overload,
            // and the view model, callback and scope are read in the order they were passed.
            3 -> UpsertFilterContent(
                receiver as PaddingValues,
                first as UpsertFilterViewModel,
                second as () -> Unit,
                third as CoroutineScope,
            )

            else -> ReadActionSettings(
                second as UpsertFilterViewModel,
                third as CoroutineScope,
                first as Context,
            )
        }
    }

    /**
     * Draws the background card: a section heading, then one row for the battery-optimization
     * exemption and one for the foreground setting. Both switches display the states they are
     * given, but only the foreground switch writes to its state.
     */
    @Composable
    private fun BackgroundSettings(
        context: Context,
        batteryOptimizationDisabled: MutableState<Boolean>,
        runInForeground: MutableState<Boolean>,
    ) {
        Text(
            stringResource(R.string.settings_section_1),
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_large),
                vertical = dimensionResource(R.dimen.padding_medium),
            ),
            fontWeight = FontWeight.Medium,
        )
        // The heading above has padding on both axes, while this row has only horizontal padding,
        // so the row sits directly under the heading.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_large)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text take the leftover width so the switch keeps its natural
            // size.
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.disable_optimization), style = MaterialTheme.typography.titleSmall)
                Text(
                    stringResource(R.string.explain_disabling_battery_optimization),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Switching on asks for the exemption and switching off opens the system list. The
            // switch shows batteryOptimizationDisabled and never writes to it.
            Switch(batteryOptimizationDisabled.value, {
                // BatteryOptimizationRequest with kind 0 receives the new checked value. The
                // switch keeps its old position until PermissionWatcher, which polls every second,
                // sees the exemption change and updates the state.
                BatteryOptimizationRequest(context, 0)(it)
            })
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_large),
                    vertical = dimensionResource(R.dimen.padding_medium),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.run_in_foreground), style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.explain_running_in_foreground), style = MaterialTheme.typography.bodySmall)
            }
            // This string is resolved here because the onCheckedChange lambda is not composable.
            val listenerUninitialized = stringResource(R.string.listener_uninitialized)
            // The switch flips only if this package is an enabled notification listener. Otherwise
            // a toast is shown and the state stays as it was.
            Switch(runInForeground.value, { checked ->
                if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
                    // Writing the state moves the switch at once. The preference written below is
                    // what SettingsScreen reads back as the starting value the next time it is
                    // composed.
                    runInForeground.value = checked
                    // The listener follows this preference: it starts or stops running in the foreground
                    settings.edit().putBoolean("run_in_foreground", checked).apply()
                } else {
                    Toast.makeText(context, listenerUninitialized, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Picks one of three bodies: a spinner while loading, a centred message for an empty log, or
     * the scrolling list of tiles. When a dialog has been requested, the history dialog is layered
     * on top of whichever body is shown.
     */
    @Composable
    private fun NotificationsContent(
        paddingValues: PaddingValues,
        state: State<NotificationsViewModel.State>,
        viewModel: NotificationsViewModel,
        context: Context,
    ) {
        // A null list means the history has not loaded yet, which is different from a loaded list
        // that happens to be empty.
        val notifications = state.value.notifications
        // Loaded notifications still show the spinner until allPackages is non-empty.
        if (notifications == null || viewModel.allPackages.isEmpty()) {
            // Still loading
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (notifications.isEmpty()) {
            // Unlike the list, the empty message ignores paddingValues and centers in the full
            // area.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.no_notifications),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // Scaffold padding comes first, then the inner small padding, so the list clears the
            // bars before its own inset.
            LazyColumn(
                Modifier
                    .padding(paddingValues)
                    .padding(dimensionResource(R.dimen.padding_small))
                    .fillMaxSize(),
            ) {
                // Each tile gets the same view model and context, so actions on a single
                // notification go through the view model that owns the list.
                items(notifications) { notification ->
                    NotificationTile(notification, viewModel, context)
                }
            }
        }
        // The dialog sits outside the loading branches, so it can appear over the spinner or the
        // empty message.
        if (viewModel.dialogState != null) {
            // Shown whenever dialogState is non-null, for example after the top-bar clear action
            // sets it to CLEAR_HISTORY.
            ManageHistoryDialog(viewModel)
        }
    }

    /**
     * Walks the user through the two permissions one at a time, each step opening the matching
     * system settings screen. The steps advance only when the permissions state changes.
     * PermissionWatcher, in its map-state kind, polls and writes that state, so a grant made in
     * system settings shows up here without any user action in the app.
     */
    @Composable
    private fun OnboardingContent(
        paddingValues: PaddingValues,
        context: Context,
        onSkip: () -> Unit,
        permissions: MutableState<Map<Permission, Boolean>>,
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.padding_extra_large)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // getValue throws if the key is absent, so the map must hold both permissions. The
                // listener step is checked first, and the battery step appears only after it is
                // granted.
                if (!permissions.value.getValue(Permission.NOTIFICATION_LISTENER)) {
                    Text(stringResource(R.string.onboarding_info_1))
                    Button(
                        {
                            // Opens the system list of notification listeners, where the user
                            // enables access. Nothing is returned to the app, so progress is seen
                            // only through the permissions state.
                            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                        },
                        Modifier.padding(dimensionResource(R.dimen.padding_large)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        ),
                    ) {
                        Text(stringResource(R.string.grant_access))
                    }
                } else if (!permissions.value.getValue(Permission.UNRESTRICTED_BACKGROUND_USAGE)) {
                    Text(stringResource(R.string.onboarding_info_2))
                    Button(
                        {
                            // This opens the system list of battery-optimization settings, not a
                            // prompt for this app, so the user has to find the app in that list.
                            context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                        },
                        Modifier.padding(top = dimensionResource(R.dimen.padding_large)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        ),
                    ) {
                        Text(stringResource(R.string.disable_optimization))
                    }
                    // Only the battery step can be skipped; the listener step offers no skip.
                    TextButton(onSkip) {
                        Text(stringResource(R.string.skip))
                    }
                } else {
                    // With both permissions granted, only a spinner is drawn here.
                    CircularProgressIndicator()
                }
            }
        }
    }

    /**
     * A paged form for creating or editing a filter: the current page's fields fill the space
     * above a Back and Next row. Paging, validation and finishing all live in the view model, and
     * onBack is handed to it on every press.
     */
    @Composable
    private fun UpsertFilterContent(
        paddingValues: PaddingValues,
        viewModel: UpsertFilterViewModel,
        onBack: () -> Unit,
        scope: CoroutineScope,
    ) {
        // SpaceBetween, together with the weighted form above, keeps the button row pushed to the
        // bottom of the padded area.
        Column(
            Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Keyed on the page number, so each page change cross-fades the old form out and the
            // new one in.
            AnimatedContent(
                viewModel.state.page,
                Modifier
                    .weight(1f)
                    .padding(dimensionResource(R.dimen.padding_small))
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_large),
                        vertical = dimensionResource(R.dimen.padding_medium),
                    ),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { page ->
                FilterForm(page, viewModel)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_large)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Back takes half the row width, and Next fills whatever remains. Both hand onBack
                // to the view model instead of calling it directly.
                TextButton(
                    { viewModel.previousPage(onBack) },
                    Modifier
                        .fillMaxWidth(0.5f)
                        .padding(end = dimensionResource(R.dimen.padding_small)),
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                ) {
                    // The Back label comes from UpsertFilterFieldContent with kind 0; its text is
                    // decided there.
                    UpsertFilterFieldContent(viewModel, 0)()
                }
                // nextPage is a suspend call, hence the launch. Next is disabled while the state
                // holds an error.
                TextButton(
                    { scope.launch { viewModel.nextPage(onBack) } },
                    Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(R.dimen.padding_small)),
                    enabled = viewModel.state.error == null,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
                ) {
                    // The Next label comes from UpsertFilterFieldContent with kind 9; its text is
                    // decided there.
                    UpsertFilterFieldContent(viewModel, 9)()
                }
            }
        }
    }

    /**
     * Edits the spoken template of a READ action and offers a button that checks the device's
     * text-to-speech engine by speaking a fixed sentence.
     */
    @Composable
    private fun ReadActionSettings(
        viewModel: UpsertFilterViewModel,
        scope: CoroutineScope,
        context: Context,
    ) {
        // The backslashes keep ${title} and ${content} literal instead of letting Kotlin
        // interpolate them. The default template is only shown; the view model's action changes
        // once the user edits the field.
        val read = viewModel.state.values.action as? Action.READ ?: Action.READ("\${title}: \${content}")
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        ) {
            // Every keystroke replaces the view model's action with a new READ holding the full
            // text. The field then shows whatever the view model holds on the next composition.
            OutlinedTextField(
                read.speechTemplate,
                { viewModel.updateAction(Action.READ(it)) },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.speech_template)) },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                    disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                ),
            )
            // The advice string is HTML. fromHtml turns its links into clickable spans, drawn in
            // the primary colour and underlined.
            Text(
                AnnotatedString.fromHtml(
                    stringResource(R.string.notification_template_advice),
                    TextLinkStyles(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                ),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.labelLarge,
            )
            // Resources are read during composition because stringResource cannot be called inside
            // the click callback.
            val testSentence = stringResource(R.string.test_tts_sentence)
            val ttsNotAvailable = stringResource(R.string.tts_not_available)
            val ttsNotInitialized = stringResource(R.string.tts_not_initialized)
            Button(
                {
                    // The coroutine only constructs the engine. Speaking happens later, in the
                    // init callback, not inside this coroutine.
                    scope.launch {
                        // The TextToSpeech constructor returns at once, and initialization
                        // finishes later; the result is reported through the listener below.
                        var textToSpeech: TextToSpeech? = null
                        // The listener reads the variable, not the constructor result. The null
                        // check covers a callback that fires before the assignment has completed.
                        textToSpeech = TextToSpeech(context) { status ->
                            val engine = textToSpeech
                            if (status != TextToSpeech.SUCCESS || engine == null) {
                                Toast.makeText(context, ttsNotInitialized, Toast.LENGTH_SHORT).show()
                            } else if (engine.isLanguageAvailable(Locale.getDefault()) < TextToSpeech.LANG_AVAILABLE) {
                                // isLanguageAvailable returns negative codes when the default
                                // locale cannot be spoken, and LANG_AVAILABLE is 0, so any lower
                                // value shows this toast. For example, LANG_MISSING_DATA (-1)
                                // shows the toast, while LANG_COUNTRY_AVAILABLE (1) goes on to
                                // speak.
                                Toast.makeText(context, ttsNotAvailable, Toast.LENGTH_SHORT).show()
                            } else {
                                // QUEUE_FLUSH drops anything this engine had queued. The fixed
                                // test sentence is spoken, not the template being edited.
                                engine.speak(testSentence, TextToSpeech.QUEUE_FLUSH, null, null)
                            }
                        }
                    }
                },
                Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ),
            ) {
                Text(stringResource(R.string.test_tts))
            }
        }
    }
}
