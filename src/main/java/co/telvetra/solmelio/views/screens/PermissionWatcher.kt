/*
 * Rechecks permissions in a loop on a Handler and writes the results into a Compose state, so
 * screens recompose as the user grants access in system settings. The caller posts an instance
 * once, and each run posts itself again until its stop condition is met. Kind 0 checks the
 * background exemption and never stops. Any other kind checks a map of filter permissions and
 * stops once all of them are granted. While that check runs, it also creates the high-importance
 * alert channel as soon as the listener service exists and posting notifications is granted.
 */
package co.telvetra.solmelio.views.screens

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import co.telvetra.solmelio.services.NotificationListener
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted

/**
 * Polls permission state. Kind 0 tracks the background-usage exemption in a Boolean state;
 * any other kind tracks the filter permissions in a Map state and sets up the alert channel.
 */
class PermissionWatcher(
    private val context: Context,
    private val handler: Handler,
    private val state: MutableState<*>,
    private val kind: Int,
) : Runnable {
    /**
     * Generic types are erased, so these casts never fail here. If kind does not match the state's
     * real type, the error surfaces later, wherever the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                (state as MutableState<Boolean>).value =
                    context.isGranted(Permission.UNRESTRICTED_BACKGROUND_USAGE)
                // Kind 0 re-posts itself every second and never stops on its own. The caller has
                // to remove this callback to end polling.
                handler.postDelayed(this, 1000L)
                return
            }

            else -> {
                // The map's current keys decide which permissions are checked. isGranted returns a
                // new map that replaces the old value, and that new value is what readers of the
                // state observe.
                val permissionStates = state as MutableState<Map<Permission, Boolean>>
                permissionStates.value = context.isGranted(permissionStates.value.keys.toList())
                // isServiceInitialized is tested first, so the short-circuit never touches
                // instance before it exists. getValue throws if the map has no POST_NOTIFICATIONS
                // entry.
                if (NotificationListener.isServiceInitialized()
                    && permissionStates.value.getValue(Permission.POST_NOTIFICATIONS)
                    && NotificationListener.instance.notificationManager
                        .getNotificationChannel(NotificationListener.ALERT_CHANNEL) == null
                ) {
                    // This block runs only while the alert channel is missing, so later polls
                    // leave the existing channel alone.
                    val notificationManager: NotificationManager = NotificationListener.instance.notificationManager
                    val channel = NotificationChannel(
                        NotificationListener.ALERT_CHANNEL,
                        "SolmeLio Alert Service",
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                    channel.description = "Required for ALERT Actions"
                    notificationManager.createNotificationChannel(channel)
                }
                // Stop polling once the service is running and every permission is granted
                if (NotificationListener.isServiceInitialized() && permissionStates.value.all { it.value }) {
                    // Once polling stops, permissionStates is no longer updated, even if a
                    // permission is later revoked.
                    return
                }
                // Until then it re-checks every 500 ms.
                handler.postDelayed(this, 500L)
                return
            }
        }
    }
}
