/*
 * Builds one row of the filter list from the filter at the given index. It derives the texts a
 * Tile needs: the title, the action's verb, an app label, a status line and a schedule line. The
 * status line checks the filter's state before its hits, and the schedule line joins a day phrase
 * and a time range, either of which may be empty. Tapping the row goes through FilterItemAction
 * kind 0, and the action row comes from FilterTileContent with the same model, callback and shared
 * adjust flag.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.getFirst
import co.telvetra.solmelio.utils.toHourMinuteString
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.views.components.Tile

class FilterItemContent(
    @JvmField val items: List<Filter>,
    @JvmField val model: FiltersViewModel,
    @JvmField val goToUpsertFilterScreen: (String) -> Unit,
    @JvmField val isAdjustingPriorities: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from items(filters.size) over this same list in FiltersScreenBody, so it
        // stays in range.
        val filter = items[index]
        val name = filter.title
        val app = filter.app
        val action = filter.action.verb()
        // Any is the app model imported from data.models, not Kotlin's Any, so this equality picks
        // the any-app label.
        val appName = if (app == Any) {
            stringResource(R.string.any_app)
        } else {
            app.name.getFirst(30)
        }
        // Disabled wins over history: enabled=false shows filter_disabled even if history is off
        // too, and enabled=true with historyEnabled=false shows history_disabled.
        val stats = if (!filter.enabled) {
            stringResource(R.string.filter_disabled)
        } else if (!filter.historyEnabled) {
            stringResource(R.string.history_disabled)
        } else {
            val hits = filter.hits
            // hits picks the plural form and also fills the count placeholder.
            pluralStringResource(R.plurals.hit, hits, hits)
        }
        val schedule = filter.schedule
        val endTime = schedule.end
        val startTime = schedule.start
        val stringBuilder = StringBuilder()
        val days = schedule.days
        // Days are numbered 1 (Sunday) to 7 (Saturday)
        if (days == setOf(1, 2, 3, 4, 5, 6, 7)) {
            // With all seven days the day phrase is empty, so timeInfo holds only the time range,
            // or nothing.
            stringBuilder.append("")
        } else if (days == setOf(2, 3, 4, 5, 6)) {
            stringBuilder.append(stringResource(R.string.on_weekdays))
        } else if (days == setOf(1, 7)) {
            stringBuilder.append(stringResource(R.string.on_weekends))
        } else {
            val weekDays = stringArrayResource(R.array.days_short)
            val selectedDays = ArrayList<String>()
            // day is incremented before the check, so the first array entry maps to day 1. For
            // days {2, 4}, the second and fourth entries are joined with ", ".
            var day = 0
            for (weekDay in weekDays) {
                day++
                if (days.contains(day)) {
                    selectedDays.add(weekDay)
                }
            }
            stringBuilder.append(stringResource(R.string.on_days, selectedDays.joinToString(", ")))
        }
        // A schedule from 00:00 to 23:59 covers the whole day
        if (!(startTime == 0 && endTime == 1439)) {
            stringBuilder.append(
                stringResource(R.string.from_to, startTime.toHourMinuteString(), endTime.toHourMinuteString())
            )
        }
        val timeInfo = stringBuilder.toString()
        // Keyed on model and filter, so a reused row slot gets a new action when it shows another
        // filter.
        val onClick = remember(model, filter) { FilterItemAction(model, filter, 0) }
        // The ninth argument is true for every row while priorities are being adjusted, and
        // otherwise only for the selected filter.
        Tile(
            name,
            action,
            appName,
            stats,
            timeInfo,
            onClick,
            null,
            { FilterTileContent(model, filter, goToUpsertFilterScreen, isAdjustingPriorities)(this) },
            isAdjustingPriorities.value || model.selectedFilter == filter,
            true,
        )
    }
}
