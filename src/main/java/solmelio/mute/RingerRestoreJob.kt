/*
 * Polls the service's shared muteEnds map every 500 ms, and the loop ends when this rule's entry
 * is gone or its end time has passed.
 */
package solmelio.mute

import android.os.Build
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.services.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits until the rule's mute period ends, then restores the previous ringer mode and interruption filter
class RingerRestoreJob(
    private val service: NotificationListener,
    private val rule: Filter,
    private val ringerMode: Int,
    private val interruptionFilter: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block also runs when the coroutine is cancelled during delay, so the saved
        // modes are restored however the job stops.
        try {
            while(true) {
                val end = service.muteEnds[rule.id] ?: break
                if(System.currentTimeMillis() > end) break
                delay(500)
            }
        } finally {
            service.muteEnds -= rule.id

            service.audioManager.ringerMode = ringerMode

            if(Build.VERSION.SDK_INT <= 35) service.notificationManager.setInterruptionFilter(interruptionFilter)
        }
    }
}
