package co.telvetra.solmelio.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import co.telvetra.solmelio.views.Brightness

import kotlin.uuid.UuidKt

class AppearanceViewModel : ViewModel() {
    /**
     * The stored int indexes Brightness.entries and defaults to the second entry; an out-of-range
     * value throws.
     */
    var brightness by mutableStateOf(Brightness.entries[UuidKt.settings.getInt("brightness", 1)])
        private set
}
