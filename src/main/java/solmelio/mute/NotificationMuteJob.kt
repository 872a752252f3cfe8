package solmelio.mute

import android.service.notification.NotificationListenerService
import co.telvetra.solmelio.services.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import co.telvetra.solmelio.utils.Logger

// Variant 0 briefly suppresses notification effects; any other variant dismisses the foreground notification after a delay
class NotificationMuteJob(private val service: NotificationListener, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(variant) {
            0 -> {
                delay(300)

                Logger.d("Muting")

                // Suppression lasts about 3 s, from 300 ms to 3.3 s after start.
                service.requestListenerHints(NotificationListenerService.HINT_HOST_DISABLE_NOTIFICATION_EFFECTS)

                delay(3000)

                // Zero requests no hints, ending the suppression.
                service.requestListenerHints(0)
            }
            else -> {
                delay(2000)

                // Removes this service's foreground notification about 2 s after start.
                service.notificationManager.cancel(NotificationListener.FOREGROUND_ID)
            }
        }
    }
}
