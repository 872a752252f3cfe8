package co.telvetra.solmelio.utils

import android.content.Context

import androidx.glance.appwidget.updateAll

import co.telvetra.solmelio.views.LogWidget
import co.telvetra.solmelio.views.PanelWidget

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// One lock for every widget update, so that updates requested together run one at a time
private val mutex = Mutex()

/**
 * Redraws every placed instance of this widget, and does nothing when none is on the home screen.
 */
suspend fun updateLogWidget(context: Context) {
    mutex.withLock {
        LogWidget(false).updateAll(context)
    }
}

suspend fun updatePanelWidget(context: Context) {
    mutex.withLock {
        // Likewise redraws every placed panel widget.
        PanelWidget().updateAll(context)
    }
}
