package co.telvetra.solmelio.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.data.Repository
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Sees every posted notification, logs it and applies the enabled filters that match, in priority
 * order. The running instance is kept in [instance] for the screens.
 */
class NotificationListener : NotificationListenerService() {
    val repository: Repository by lazy { (application as SolmeLioApplication).container.repository }
    val audioManager: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    val alarmManager: AlarmManager by lazy { getSystemService(Context.ALARM_SERVICE) as AlarmManager }

    // Filter id to the time (epoch ms) its do-not-disturb pause ends
    val muteEnds: MutableMap<Int, Long> = ConcurrentHashMap()

    // The stored filters in priority order, kept up to date from the repository
    @Volatile
    var filters: List<Filter> = listOf()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Held here because SharedPreferences keeps its listeners only weakly
    private val settingsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "run_in_foreground") {
            if (prefs.getBoolean(key, false)) startInForeground() else stop()
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
        scope.launch { repository.filters().collect { filters = it } }
        val settings = getSharedPreferences("settings", Context.MODE_PRIVATE)
        settings.registerOnSharedPreferenceChangeListener(settingsListener)
        if (settings.getBoolean("run_in_foreground", false)) startInForeground()
        Logger.d("Listener connected")
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Matching and actions come with the rest of the listener
    }

    // Keeps the service in the foreground with a permanent, silent notification
    fun startInForeground() {
        if (notificationManager.getNotificationChannel(FOREGROUND_CHANNEL) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(FOREGROUND_CHANNEL, "SolmeLio Foreground Service", NotificationManager.IMPORTANCE_MIN)
            )
        }
        val notification = android.app.Notification.Builder(this, FOREGROUND_CHANNEL)
            .setSmallIcon(R.drawable.notifications_off)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.explain_running_in_foreground))
            .setOngoing(true)
            .build()
        startForeground(FOREGROUND_ID, notification)
    }

    fun stop() {
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        private const val FOREGROUND_CHANNEL = "solmelio_foreground"
        private const val FOREGROUND_ID = 1

        lateinit var instance: NotificationListener

        @JvmStatic
        fun isServiceInitialized(): Boolean = ::instance.isInitialized
    }
}
