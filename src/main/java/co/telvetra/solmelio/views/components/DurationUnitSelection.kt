/*
 * Click action for one unit entry: it stores the unit, reports the new duration and closes the
 * menu.
 */
package co.telvetra.solmelio.views.components

import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class DurationUnitSelection(
    private val unit: TimeUnit,
    private val onValueChange: (value: Long) -> Unit,
    private val amount: Int,
    private val unitState: MutableState<TimeUnit>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        unitState.value = unit
        // The Int amount times the Long inMillis gives a Long. For example, if inMillis is 60000,
        // an amount of 5 reports 300000.
        onValueChange(amount * unit.inMillis)
        expanded.value = false
    }
}
