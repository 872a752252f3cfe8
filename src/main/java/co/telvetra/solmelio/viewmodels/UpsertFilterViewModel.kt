package co.telvetra.solmelio.viewmodels

import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telvetra.solmelio.data.Repository
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.None
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.data.models.Schedule
import co.telvetra.solmelio.services.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The editor's pages, in the order Next walks them
enum class FormPage { ZAPPER, PACKAGE, PATTERN, ACTION, SCHEDULE }

// The first problem validation finds on a page; null in the state means the page passed
enum class FormError {
    BLANK_FIELDS,
    INVALID_NOTIFICATION_REGEX,
    INVALID_BUTTON_REGEX,
    CANT_DEBOUNCE_ANY,
    INVALID_TIME_RANGE,
}

/**
 * Field values of the filter being edited. notification is the active notification picked on the
 * zapper page, if any; filterId 0 means a new filter.
 */
data class FilterForm(
    val filterId: Int = 0,
    val notification: Notification? = null,
    val app: App = None,
    val regexTarget: RegexTarget = RegexTarget.BOTH,
    val pattern: String = "",
    val secondaryQueryPattern: String = "",
    val action: Action = Action.DISMISS,
    val schedule: Schedule = Schedule(),
    val cooldown: Long? = null,
    val historyEnabled: Boolean = true,
    val widgetEnabled: Boolean = false,
)

/**
 * Holds the editor for one filter. A null filter starts a new one on the ZAPPER page; an existing
 * filter opens on the PACKAGE page with its stored values.
 */
class UpsertFilterViewModel(
    private val filter: Filter?,
    private val repository: Repository,
    manager: PackageManager,
) : ViewModel() {

    data class State(
        val page: FormPage,
        val values: FilterForm,
        val error: FormError? = null,
    ) {
        // Sets one option of the current action by its name
        fun setValue(key: String, value: kotlin.Any): State {
            val replace = values.action as? Action.REPLACE ?: Action.REPLACE("\${app} - \${title}", "\${content}")
            val action = when (key) {
                "titleTemplate" -> replace.copy(titleTemplate = value as String)
                "contentTemplate" -> replace.copy(contentTemplate = value as String)
                "pauseLength" -> Action.DISTURB(value as Int)
                "retentionLength" -> Action.DISMISS_STALE(value as Int)
                else -> values.action
            }
            return copy(values = values.copy(action = action))
        }
    }

    var state by mutableStateOf(
        if (filter == null) State(FormPage.ZAPPER, FilterForm())
        else State(
            FormPage.PACKAGE,
            FilterForm(
                filterId = filter.id,
                app = filter.app,
                regexTarget = filter.regexTarget,
                pattern = filter.regexPattern,
                secondaryQueryPattern = filter.secondaryRegexPattern ?: "",
                action = filter.action,
                schedule = filter.schedule,
                cooldown = filter.cooldown,
                historyEnabled = filter.historyEnabled,
                widgetEnabled = filter.widgetEnabled,
            ),
        )
    )
        private set

    // The notifications showing now, offered on the zapper page; group summaries are left out, and
    // there are none while the listener is not running
    val activeNotifications: List<Notification> =
        if (!NotificationListener.isServiceInitialized()) listOf()
        else NotificationListener.instance.activeNotifications.orEmpty()
            .filter { it.notification.flags and android.app.Notification.FLAG_GROUP_SUMMARY == 0 }
            .map {
                Notification(
                    it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() ?: "",
                    it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() ?: "",
                    it.packageName,
                    it.postTime,
                )
            }

    // Installed apps, by label, for the package page
    var allPackages by mutableStateOf<List<App>>(listOf())
        private set

    init {
        viewModelScope.launch {
            allPackages = withContext(Dispatchers.IO) {
                manager.getInstalledApplications(0)
                    .map { App(it.loadLabel(manager).toString(), it.packageName) }
                    .sortedBy { it.name.lowercase() }
            }
        }
    }

    // Every change goes through here, so the error always belongs to the page and values shown
    fun updateForm(page: FormPage, values: FilterForm) {
        state = State(page, values, validate(page, values))
    }

    fun updateState(update: (State) -> State) {
        val next = update(state)
        updateForm(next.page, next.values)
    }

    fun updateAction(action: Action) = updateForm(state.page, state.values.copy(action = action))

    // Choosing an app also moves on to the pattern page
    fun selectApp(app: App) = updateForm(FormPage.PATTERN, state.values.copy(app = app))

    fun onPageNavigate(page: FormPage) = updateForm(page, state.values)

    fun onExpressionChange(expression: String) = updateForm(state.page, state.values.copy(pattern = expression))

    // On the first page Back leaves the editor, elsewhere it steps back one page
    fun previousPage(onBack: () -> Unit) {
        if (state.page == FormPage.ZAPPER) onBack()
        else updateForm(FormPage.entries[state.page.ordinal - 1], state.values)
    }

    // Next moves on while the page passes; on the last page it saves the filter and leaves
    suspend fun nextPage(onBack: () -> Unit) {
        if (state.error != null) return
        if (state.page != FormPage.SCHEDULE) {
            updateForm(FormPage.entries[state.page.ordinal + 1], state.values)
            return
        }
        val values = state.values
        // An edited filter keeps its enabled state, hits and priority
        val saved = (filter ?: Filter(values.app, values.pattern, values.action, values.regexTarget)).copy(
            app = values.app,
            regexPattern = values.pattern,
            action = values.action,
            regexTarget = values.regexTarget,
            // The secondary pattern is kept only for AND
            secondaryRegexPattern = if (values.regexTarget == RegexTarget.AND) values.secondaryQueryPattern else null,
            schedule = values.schedule,
            cooldown = values.cooldown,
            historyEnabled = values.historyEnabled,
            widgetEnabled = values.widgetEnabled,
        )
        // Written in viewModelScope, so the editor is left on the main thread once the write is done
        viewModelScope.launch { repository.upsert(saved) }.join()
        onBack()
    }

    companion object {
        // Returns the first problem on the page, or null when its values pass
        fun validate(page: FormPage, values: FilterForm): FormError? = when (page) {
            FormPage.ZAPPER -> null
            FormPage.PACKAGE -> if (values.app == None) FormError.BLANK_FIELDS else null
            FormPage.PATTERN -> when {
                values.pattern.isBlank() -> FormError.BLANK_FIELDS
                // An expression is checked by the evaluator when it runs, not as a regex
                values.regexTarget == RegexTarget.EXPRESSION -> null
                !values.pattern.isRegex() -> FormError.INVALID_NOTIFICATION_REGEX
                values.regexTarget != RegexTarget.AND -> null
                values.secondaryQueryPattern.isBlank() -> FormError.BLANK_FIELDS
                !values.secondaryQueryPattern.isRegex() -> FormError.INVALID_NOTIFICATION_REGEX
                else -> null
            }
            FormPage.ACTION -> {
                val action = values.action
                when {
                    action is Action.TAP_BUTTON && action.buttonRegex.isBlank() -> FormError.BLANK_FIELDS
                    action is Action.TAP_BUTTON && !action.buttonRegex.isRegex() -> FormError.INVALID_BUTTON_REGEX
                    // Debouncing needs one specific app
                    action is Action.DEBOUNCE && values.app == Any -> FormError.CANT_DEBOUNCE_ANY
                    else -> null
                }
            }
            // Times are minutes of the day; a bad range outranks an empty day set
            FormPage.SCHEDULE -> when {
                values.schedule.start > values.schedule.end -> FormError.INVALID_TIME_RANGE
                values.schedule.days.isEmpty() -> FormError.BLANK_FIELDS
                else -> null
            }
        }

        private fun String.isRegex() = runCatching { Regex(this) }.isSuccess
    }
}
