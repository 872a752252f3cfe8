package co.telvetra.solmelio.views.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

class SupportingTextContent(
    private val model: UpsertFilterViewModel,
    private val isIndianFilter: Boolean,
    private val kind: Int
) : (Composer?, Int) -> Unit {
    /**
     * Every kind makes the same call, redrawing SupportingText with the captured model and
     * flag. The composer must be a ComposerImpl.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1 as ComposerImpl
        when (kind) {
            0 -> { SupportingText(model, isIndianFilter, composer, Updater.updateChangedFlags(48 or 1)) }
            1 -> { SupportingText(model, isIndianFilter, composer, Updater.updateChangedFlags(48 or 1)) }
            else -> { SupportingText(model, isIndianFilter, composer, Updater.updateChangedFlags(48 or 1)) }
        }
    }
}
