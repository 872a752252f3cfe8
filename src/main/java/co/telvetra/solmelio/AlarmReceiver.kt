/*
 * Handles a fired stale-notification alarm. The key and clearable flag from the intent decide what
 * happens, and the connected listener cancels the notification. Nothing happens without a key or a
 * listener; a missing flag counts as clearable.
 */
package co.telvetra.solmelio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.telvetra.solmelio.services.NotificationListener

/** Dismisses a notification whose DISMISS_STALE alarm went off, through the running listener. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val key = intent.getStringExtra("extra_sbn_key") ?: return
        if (NotificationListener.isServiceInitialized() && intent.getBooleanExtra("extra_sbn_is_clearable", true)) {
            NotificationListener.instance.cancelNotification(key)
        }
    }
}
