package co.telvetra.solmelio.views.screens

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.NavUtils
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.AppKt
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.views.components.TileKt
import kotlin.UnsignedKt

/**
 * Row renderer for the filters LazyColumn. It looks up the filter at the given index in items.
 */
class FilterItemContent(
    @JvmField val items: List<Filter>,
    @JvmField val viewModel: FiltersViewModel,
    @JvmField val goToUpsertFilterScreen: (String) -> Unit,
    @JvmField val isAdjustingPriorities: MutableState<Boolean>
) : Function4<LazyItemScopeImpl, Int, ComposerImpl, Int, Unit> {
    override fun invoke(p1: LazyItemScopeImpl, p2: Int, composer: ComposerImpl, changed: Int) {
        val index = p2
        // Unknown flags are filled by comparing values. The scope sets bit 4 or 2, and the index
        // sets bit 32 or 16.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(p1)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the force bit is clear and the masked flags equal 146,
        // meaning scope and index are both unchanged.
        if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
            // index must be within items. An out-of-range index throws.
            val it = items[index]
            composer.startReplaceGroup(-1434225672)
            val name = it.title
            val app = it.app
            val action = it.action.verb(null, composer, 3)
            // The wildcard app shows the any_app text. Any other app shows its name passed through
            // getFirst with 30.
            val appName = if (app == AppKt.Any) {
                composer.startReplaceGroup(-739003963)
                val anyApp = NavUtils.stringResource(R.string.any_app, composer)
                composer.end(false)
                anyApp
            } else {
                composer.startReplaceGroup(-739001615)
                composer.end(false)
                UnsignedKt.getFirst(app.name, 30)
            }
            // Only one status is shown, in this precedence: disabled, then history disabled, then
            // the hit count.
            val stats = if (!it.enabled) {
                composer.startReplaceGroup(-738999827)
                val disabled = NavUtils.stringResource(R.string.filter_disabled, composer)
                composer.end(false)
                disabled
            } else if (!it.historyEnabled) {
                composer.startReplaceGroup(-738996818)
                val historyDisabled = NavUtils.stringResource(R.string.history_disabled, composer)
                composer.end(false)
                historyDisabled
            } else {
                composer.startReplaceGroup(-738994534)
                val hits = it.hits
                // hits both selects the plural form and fills its placeholder.
                val hitsText = NavUtils.pluralStringResource(R.plurals.hit, hits, arrayOf<Any?>(hits), composer)
                composer.end(false)
                hitsText
            }
            val schedule = it.schedule
            val endTime = schedule.end
            val startTime = schedule.start
            composer.startReplaceGroup(-667192660)
            val stringBuilder = StringBuilder()
            val days = schedule.days
            // Days are numbered 1 (Sunday) to 7 (Saturday)
            if (days == setOf(1, 2, 3, 4, 5, 6, 7)) {
                composer.startReplaceGroup(-624074564)
                composer.end(false)
                // When every day is selected, no day text is added.
                stringBuilder.append("")
            } else if (days == setOf(2, 3, 4, 5, 6)) {
                composer.startReplaceGroup(-624072898)
                stringBuilder.append(NavUtils.stringResource(R.string.on_weekdays, composer))
                composer.end(false)
            } else if (days == setOf(1, 7)) {
                composer.startReplaceGroup(-624070466)
                stringBuilder.append(NavUtils.stringResource(R.string.on_weekends, composer))
                composer.end(false)
            } else {
                composer.startReplaceGroup(2128730993)
                // The days_short entries are matched to day numbers by position, starting at 1.
                // For example, days {2, 4} picks the second and fourth entries, joined with ", ".
                val weekDays = (composer.consume(AndroidCompositionLocals_androidKt.LocalResources) as Resources)
                    .getStringArray(R.array.days_short)
                val selectedDays = ArrayList<String>()
                var day = 0
                for (weekDay in weekDays) {
                    day++
                    if (days.contains(day)) {
                        selectedDays.add(weekDay)
                    }
                }
                stringBuilder.append(
                    NavUtils.stringResource(
                        R.string.on_days,
                        arrayOf<Any?>(selectedDays.joinToString(", ")),
                        composer
                    )
                )
                composer.end(false)
            }
            // A schedule from 00:00 to 23:59 covers the whole day
            if (startTime == 0 && endTime == 1439) {
                composer.startReplaceGroup(2129415504)
                composer.end(false)
            } else {
                composer.startReplaceGroup(2129165644)
                // start and end are minutes since midnight; 1439 is 23 * 60 + 59. Any other range
                // is appended after the day text.
                stringBuilder.append(
                    NavUtils.stringResource(
                        R.string.from_to,
                        arrayOf<Any?>(
                            UnsignedKt.toHourMinuteString(startTime),
                            UnsignedKt.toHourMinuteString(endTime)
                        ),
                        composer
                    )
                )
                composer.end(false)
            }
            // This is empty only when the schedule covers every day and the whole day.
            val timeInfo = stringBuilder.toString()
            composer.end(false)
            val model = viewModel
            // The tap handler is rebuilt when the model or filter instance changes. Tapping the
            // selected filter again deselects it.
            val invalid = composer.changedInstance(model) or composer.changedInstance(it)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FilterItemAction(model, it, 0)
                composer.updateRememberedValue(onClick)
            }
            // The tile is expanded while priorities are being adjusted, or when this filter is the
            // selected one.
            TileKt.Tile(
                name,
                action,
                appName,
                stats,
                timeInfo,
                onClick as () -> Unit,
                null,
                Thread_jvmKt.rememberComposableLambda(
                    -1589333093,
                    FilterTileContent(model, it, goToUpsertFilterScreen, isAdjustingPriorities, 0),
                    composer
                ),
                isAdjustingPriorities.value || model.selectedFilter == it,
                true,
                composer,
                819462144,
                0
            )
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
