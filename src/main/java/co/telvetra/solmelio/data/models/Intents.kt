/*
 * Wraps an optional PendingIntent; launchMain sends it and does nothing when it is null.
 */
package co.telvetra.solmelio.data.models

import android.app.PendingIntent

/** The intents of an active notification: main is the one that tapping it sends. */
data class Intents(val main: PendingIntent?) {
    fun launchMain() {
        main?.send()
    }
}
