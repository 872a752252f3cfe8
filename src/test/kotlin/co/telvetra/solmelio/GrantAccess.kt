/*
 * A shared test helper that puts the app in the state a user reaches after onboarding.
 */
package co.telvetra.solmelio

import android.content.ComponentName
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import co.telvetra.solmelio.services.NotificationListener
import org.robolectric.Shadows.shadowOf

// Grants the two permissions that onboarding asks for: notification-listener access and the battery exemption
fun grantAccess(context: Context) {
    // Writes the secure setting that lists enabled listeners, naming this app's
    // NotificationListener component.
    Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
        ComponentName(context, NotificationListener::class.java).flattenToString())
    shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
}
