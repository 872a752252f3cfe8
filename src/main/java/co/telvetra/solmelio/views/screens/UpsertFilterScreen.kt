/*
 * Hosts the add-or-edit filter editor. UpsertFilterScreen creates one UpsertFilterViewModel per
 * screen from the optional JSON, and FilterForm chooses the page composable for the current
 * FormPage. The pages read model.state.values on each composition and write changes back through
 * remembered handler objects or view model methods, so the form values live in the view model.
 * ActionPage runs a permission watcher on the main looper while it is shown, and SchedulePage
 * turns minutes of the day into time picker dialogs. The helpers at the end each forward to
 * request with one Permission.
 */
package co.telvetra.solmelio.views.screens

import android.app.TimePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.utils.request
import co.telvetra.solmelio.viewmodels.FormError
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.AppBar
import co.telvetra.solmelio.views.components.ErrorText
import kotlinx.serialization.json.Json

/**
 * Adds a filter when filterString is null, otherwise edits the filter it holds as JSON. Leaving
 * the first page or saving on the last one calls onBackClick.
 */
@Composable
fun UpsertFilterScreen(filterString: String?, onBackClick: () -> Unit) {
    // The cast requires the application class to be SolmeLioApplication. With any other class it
    // throws ClassCastException.
    val application = LocalContext.current.applicationContext as SolmeLioApplication
    // The initializer runs only when no view model exists yet for this owner, so the JSON is
    // decoded once and not on every recomposition.
    val viewModel = viewModel {
        // A null filterString gives a null filter. Malformed JSON makes decodeFromString throw
        // here.
        UpsertFilterViewModel(
            filterString?.let { Json.decodeFromString<Filter>(it) },
            application.container.repository,
            application.packageManager,
        )
    }
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            AppBar(
                stringResource(if (filterString == null) R.string.add_filter else R.string.edit_filter),
                false,
                onBackClick,
            )
        },
    ) { padding ->
        ScreenContent(viewModel, onBackClick, scope, 3)(padding)
    }
}

// The page shown for each FormPage; only the ACTION page scrolls vertically
@Composable
fun FilterForm(page: FormPage, viewModel: UpsertFilterViewModel) {
    var modifier = Modifier.fillMaxWidth()
    // ZAPPER and PACKAGE hold LazyColumns, and Compose throws when a LazyColumn is measured inside
    // a vertically scrolling parent. That is why the scroll is added for ACTION only.
    if (page == FormPage.ACTION) {
        modifier = modifier.verticalScroll(rememberScrollState())
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))) {
        // A when over an enum must cover every entry, so a new FormPage will not compile until it
        // is mapped to a page content kind here.
        when (page) {
            FormPage.ZAPPER -> UpsertFilterPageContent(viewModel, 0).Content()
            FormPage.PACKAGE -> UpsertFilterPageContent(viewModel, 6).Content()
            FormPage.PATTERN -> UpsertFilterPageContent(viewModel, 5).Content()
            FormPage.ACTION -> UpsertFilterPageContent(viewModel, 7).Content()
            FormPage.SCHEDULE -> UpsertFilterPageContent(viewModel, 1).Content()
        }
    }
}

// Picking one of the notifications showing now fills the app and moves on
@Composable
fun ZapperPage(model: UpsertFilterViewModel) {
    // Items are passed the whole list and their index and are keyed by position, because
    // itemsIndexed is given no key.
    LazyColumn(Modifier.fillMaxWidth()) {
        itemsIndexed(model.activeNotifications) { index, _ ->
            NotificationItem(model.activeNotifications, model).invoke(this, index)
        }
    }
}

@Composable
fun PackagePage(model: UpsertFilterViewModel) {
    // The apps are shown twenty at a time until the list is complete
    val visibleCount = remember { mutableIntStateOf(20) }
    // Id 3 on the shared input handler. It receives the new Boolean from the switch.
    val onAnyChange = remember(model) { UpsertFilterInputHandler(model, 3) }
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.any_app), Modifier.weight(1f))
                // The switch is on when app equals the Any object.
                Switch(model.state.values.app == Any, onAnyChange)
            }
        }
        // The apps that have a notification showing now
        UpsertFilterInputHandler(model, 1)(this)
        item {
            // take stops at the list size, so a count past the end does no harm. Example: with 45
            // apps and a count of 20, apps holds 20 entries and the completeness flag is false.
            // Once the count reaches 45 or more, the flag is true.
            val apps = model.allPackages.take(visibleCount.intValue)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
                with(AppChipsContent(apps, apps.size == model.allPackages.size, model, visibleCount)) { Content() }
            }
        }
    }
}

@Composable
fun PatternPage(model: UpsertFilterViewModel) {
    // Like every page, PatternPage emits directly into FilterForm's Column, so this FlowRow and
    // each field below are spaced by padding_medium.
    FlowRow { UpsertFilterFieldContent(model, 2)() }
    // Id 2 on the shared input handler.
    val onPatternChange = remember(model) { UpsertFilterInputHandler(model, 2) }
    // Example from the test: typing "sale(" leaves an unclosed group, so the state carries
    // INVALID_NOTIFICATION_REGEX, the field turns red and the error text below shows.
    OutlinedTextField(
        model.state.values.pattern,
        onPatternChange,
        Modifier.fillMaxWidth(),
        label = { UpsertFilterPageContent(model, 2).Content() },
        placeholder = { UpsertFilterPageContent(model, 3).Content() },
        supportingText = { UpsertFilterPageContent(model, 4).Content() },
        isError = model.state.error == FormError.INVALID_NOTIFICATION_REGEX,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
            unfocusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
        ),
    )
    // AND matches the content against a pattern of its own
    if (model.state.values.regexTarget == RegexTarget.AND) {
        UpsertFilterFieldContent(model, 3)()
    }
    if (model.state.error == FormError.INVALID_NOTIFICATION_REGEX) {
        ErrorText(R.string.invalid_regex)
    }
    // The button hides once the target is EXPRESSION. Its handler is click id 0, remembered inside
    // this branch, so a new one is made each time the button comes back.
    if (model.state.values.regexTarget != RegexTarget.EXPRESSION) {
        TextButton(remember(model) { UpsertFilterClickHandler(model, 0) }) {
            Text(stringResource(R.string.expression))
        }
    }
}

// Each action with the value it starts with when chosen
private val actions = listOf(
    Action.DISMISS, Action.DELAY(null), Action.DEBOUNCE(2), Action.BATCH(3), Action.MUTE, Action.DISTURB(5),
    Action.DISMISS_STALE(15), Action.TAP_BUTTON(""), Action.TAP_NOTIFICATION,
    Action.REPLACE("\${app} - \${title}", "\${content}"), Action.READ("\${title}: \${content}"),
)

@Composable
fun ActionPage(model: UpsertFilterViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember without a key takes a single snapshot of every Permission at first composition.
    // Later changes arrive only through the watcher. The getValue call below assumes this map
    // holds an entry for ACCESSIBILITY.
    val permissionsState = remember { mutableStateOf(context.isGranted(Permission.entries)) }
    // The watcher keeps the warnings in step with grants while the page shows
    val handler = remember { Handler(Looper.getMainLooper()) }
    // The handler never changes while it is remembered, so the effect starts once on entry and is
    // disposed once when the page leaves. The returned HandlerDisposable gets the same handler.
    DisposableEffect(handler) {
        // The first check is posted rather than called, so it runs after this composition. In the
        // test, a warning disappears within one second of a grant.
        handler.post(PermissionWatcher(context, handler, permissionsState, 1))
        HandlerDisposable(handler)
    }
    val action = model.state.values.action
    // One radio row for each entry in actions, in list order.
    for (choice in actions) {
        // Rows match by class, not by value. Example: a DELAY(10) action selects the DELAY row
        // even though the list holds DELAY(null).
        val selected = choice::class == action::class
        // Choosing the action already set keeps its options
        Row(
            Modifier.fillMaxWidth().selectable(selected) { if (!selected) model.updateAction(choice) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The onClick is null because the row's selectable handles the tap.
            RadioButton(selected, null)
            Text(choice.verb())
        }
    }
    // READ shows ScreenContent kind 4 instead of a field content. Actions not listed here add no
    // field.
    when (action) {
        is Action.DELAY -> UpsertFilterFieldContent(model, 6)()
        is Action.DEBOUNCE -> UpsertFilterFieldContent(model, 7)()
        is Action.BATCH -> UpsertFilterFieldContent(model, 5)()
        is Action.TAP_BUTTON -> UpsertFilterFieldContent(model, 4)()
        is Action.READ -> ScreenContent(model, scope, context, 4)(Unit)
        else -> {}
    }
    // Maps the three actions that have an options panel to an index for ActionOptionsContent. null
    // means no panel is shown.
    val variant = when (action) {
        is Action.REPLACE -> 0
        is Action.DISTURB -> 1
        is Action.DISMISS_STALE -> 2
        else -> null
    }
    // Animates whenever variant changes. Example: going from REPLACE (0) to DISTURB (1) switches
    // panels. Going between two actions with no panel keeps null and shows nothing.
    AnimatedContent(variant) {
        if (it != null) ActionOptionsContent(model, context, permissionsState, it)(this)
    }
    // Tapping needs the accessibility service
    AnimatedVisibility(
        (action is Action.TAP_BUTTON || action is Action.TAP_NOTIFICATION) &&
            !permissionsState.value.getValue(Permission.ACCESSIBILITY)
    ) {
        // ErrorTextButtonContent kind 0 is built and invoked in the AnimatedVisibilityScope.
        ErrorTextButtonContent(context, 0).invoke(this)
    }
    // The cooldown input appears for every action.
    UpsertFilterFieldContent(model, 1)()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.history), Modifier.weight(1f))
        // Id 5 on the shared input handler.
        Switch(model.state.values.historyEnabled, remember(model) { UpsertFilterInputHandler(model, 5) })
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.show_in_widget), Modifier.weight(1f))
        // Id 4 on the shared input handler.
        Switch(model.state.values.widgetEnabled, remember(model) { UpsertFilterInputHandler(model, 4) })
    }
}

@Composable
fun SchedulePage(model: UpsertFilterViewModel) {
    val context = LocalContext.current
    val schedule = model.state.values.schedule
    // Times are minutes of the day, e.g. 825 is 13:45
    val startDialog = remember(schedule.start) {
        // Keyed on schedule.start, so a new dialog is built with the current start whenever it
        // changes. Example: 540 opens at 9:00 in 24-hour mode. Listener id 0 receives the picked
        // start time.
        TimePickerDialog(context, ScheduleTimeSetListener(model, 0), schedule.start / 60, schedule.start % 60, true)
    }
    val endDialog = remember(schedule.end) {
        // Same as the start dialog, keyed on schedule.end, with listener id 1 for the end time.
        TimePickerDialog(context, ScheduleTimeSetListener(model, 1), schedule.end / 60, schedule.end % 60, true)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // %02d pads to two digits, so 545 shows as 09:05.
        val from = "%02d:%02d".format(schedule.start / 60, schedule.start % 60)
        val to = "%02d:%02d".format(schedule.end / 60, schedule.end % 60)
        TextButton(TimePickerLauncher(startDialog)) { Text(from) }
        Text("–")
        TextButton(TimePickerLauncher(endDialog)) { Text(to) }
    }
    // Days run from 1 (Sunday) to 7 (Saturday); days_short names them in that order
    val dayNames = stringArrayResource(R.array.days_short)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
        for (day in 1..7) {
            // Day numbers index the names array with day - 1. A fresh ChoiceUpdate with kind 2 is
            // built and invoked on each tap. The test shows that an empty day set is refused with
            // BLANK_FIELDS.
            FilterChip(day in schedule.days, { ChoiceUpdate(day, 2, model)() }, { Text(dayNames[day - 1]) })
        }
    }
}

/**
 * Each helper here only forwards to request with false as its second argument. openPermission and
 * openAppNotificationSettings both name POST_NOTIFICATIONS.
 */
fun openAccessibilityPermission(context: Context) = context.request(Permission.ACCESSIBILITY, false)

fun openPermission(context: Context) = context.request(Permission.POST_NOTIFICATIONS, false)

fun Context.openAppNotificationSettings() = request(Permission.POST_NOTIFICATIONS, false)

fun Context.openNotificationPolicyAccessSettings() = request(Permission.NOTIFICATION_POLICY, false)

fun Context.openAlarmSettings() = request(Permission.SCHEDULE_EXACT_ALARM, false)
