/*
 * Keeps the appearance screen's brightness choice as Compose state, loaded from saved settings at
 * creation, and passes each selection to ChoiceUpdate.
 */
package co.telvetra.solmelio.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import co.telvetra.solmelio.views.Brightness
import co.telvetra.solmelio.views.screens.ChoiceUpdate

import co.telvetra.solmelio.SolmeLioApplication.Companion.settings

class AppearanceViewModel : ViewModel() {
    /**
     * The stored int indexes Brightness.entries; with nothing stored, 1 picks the second entry,
     * and an out-of-range stored value throws.
     */
    var brightness by mutableStateOf(Brightness.entries[settings.getInt("brightness", 1)])
        internal set

    // Saves the brightness and switches the theme to it at once
    fun onBrightnessSelected(index: Int) {
        // ChoiceUpdate gets this view model, so it can use the module-internal brightness setter.
        ChoiceUpdate(index, this).invoke()
    }
}
