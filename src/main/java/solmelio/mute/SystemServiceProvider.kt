/*
 * Maps kind to one object from the service: 0 is the app repository, 1 the private "settings"
 * preferences, 2 to 4 the audio, notification and alarm services, and any other kind also gives
 * the alarm manager.
 */
package solmelio.mute

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.services.NotificationListener

class SystemServiceProvider(private val service: NotificationListener, private val kind: Int) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to the type their kind returns.
     */
    override fun invoke(): Any =
        when(kind) {
            0 -> (service.application as SolmeLioApplication).container.repository
            1 -> service.getSharedPreferences("settings", Context.MODE_PRIVATE)
            2 -> service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            3 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> service.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
}
