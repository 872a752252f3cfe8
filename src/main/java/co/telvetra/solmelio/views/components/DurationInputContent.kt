/*
 * Wraps a DurationInput call as a lambda that takes a Composer and an Int, replaying the captured
 * value, handler, modifier, label and units.
 */
package co.telvetra.solmelio.views.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import java.util.concurrent.TimeUnit

class DurationInputContent(
    private val value: Long,
    private val onValueChange: (value: Long) -> Unit,
    private val modifier: Modifier,
    private val label: String,
    private val units: List<TimeUnit>
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // The incoming Int is ignored and fixed flags are passed instead. A composer that is not a
        // ComposerImpl throws.
        DurationInput(value, onValueChange, modifier, label, units, p1 as ComposerImpl, Updater.updateChangedFlags(24961))
    }
}
