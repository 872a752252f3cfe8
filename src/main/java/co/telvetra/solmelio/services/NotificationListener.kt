/*
 * Filters notifications as the system posts them. onCreate mirrors the stored filters into
 * filters, onNotificationPosted logs each notification from another package and picks the first
 * filter that matches, and act carries out that filter's Action, either at once or later through
 * coroutines, alarms or jobs. Every coroutine runs on one main-thread scope, so the hit, debounce,
 * batch and pause maps are only touched from that thread. instance is set when the system connects
 * the listener, and AlarmReceiver cancels notifications through it.
 */
package co.telvetra.solmelio.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import co.telvetra.evaluator.Evaluator
import co.telvetra.solmelio.AlarmReceiver
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.Repository
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.Intents
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.utils.Logger
import co.telvetra.solmelio.utils.NotificationMatchFunction
import co.telvetra.solmelio.utils.updateLogWidget
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solmelio.mute.NotificationMuteJob
import solmelio.mute.RingerRestoreJob
import solmelio.mute.SystemServiceProvider
import java.util.Calendar

/**
 * Sees every posted notification, logs it and applies the first enabled filter that matches, in
 * priority order. The running instance is kept in [instance] for the screens.
 */
class NotificationListener : NotificationListenerService() {
    /**
     * Each is made by invoking a SystemServiceProvider for this service with an index and casting
     * the result to the declared type; being lazy, none is fetched before first use.
     */
    val repository: Repository by lazy { SystemServiceProvider(this, 0)() as Repository }
    val settings: SharedPreferences by lazy { SystemServiceProvider(this, 1)() as SharedPreferences }
    val audioManager: AudioManager by lazy { SystemServiceProvider(this, 2)() as AudioManager }
    val notificationManager: NotificationManager by lazy { SystemServiceProvider(this, 3)() as NotificationManager }
    val alarmManager: AlarmManager by lazy { SystemServiceProvider(this, 4)() as AlarmManager }

    // Filter id to the time (epoch ms) its do-not-disturb pause ends; RingerRestoreJob restores then
    val muteEnds = mutableMapOf<Int, Long>()

    // The stored filters in priority order, kept up to date from the repository
    var filters: List<Filter> = listOf()

    // Filter id to the elapsed realtime of its last hit, for cooldowns
    private val lastHits = mutableMapOf<Int, Long>()

    // Filter id to the elapsed realtime of the last notification its DEBOUNCE let through
    private val passedAt = mutableMapOf<Int, Long>()

    // Filter id to the notifications its BATCH holds until the next delivery
    private val batches = mutableMapOf<Int, MutableList<StatusBarNotification>>()

    /**
     * Null until the first READ, and null again after an engine fails to start; it is shut down in
     * onDestroy.
     */
    private var speech: TextToSpeech? = null

    // Everything runs on the main thread; a failing action is logged and the service goes on
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> Logger.e(TAG, e.stackTraceToString()) }
    )

    // Held here because SharedPreferences keeps its listeners only weakly
    private val settingsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "run_in_foreground") {
            // Other keys are ignored; turning the setting off leaves the foreground through stop.
            if (prefs.getBoolean(key, false)) startInForeground() else stop()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Until the first emission, filters is empty and nothing matches; the collection lasts
        // until onDestroy cancels scope.
        scope.launch { repository.filters().collect { filters = it } }
        settings.registerOnSharedPreferenceChangeListener(settingsListener)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Set on connection rather than in onCreate, so AlarmReceiver reaches a service only once
        // the system has bound it as a listener.
        instance = this
        // Creating an existing channel only updates its name and description, so repeating this on
        // each connection does no harm; repost and postAlert need the channel to exist.
        notificationManager.createNotificationChannel(
            NotificationChannel(ALERT_CHANNEL, "SolmeLio Alert Service", NotificationManager.IMPORTANCE_HIGH)
                .apply { description = "Required for ALERT Actions" }
        )
        // Restores the chosen foreground state, since settingsListener reacts only to later
        // changes.
        if (settings.getBoolean("run_in_foreground", false)) startInForeground()
        Logger.d("Listener connected")
    }

    /**
     * Cancelling scope also ends any pending DELAY or BATCH wait, so those notifications are not
     * posted again.
     */
    override fun onDestroy() {
        settings.unregisterOnSharedPreferenceChangeListener(settingsListener)
        speech?.shutdown()
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Solmelio's own alerts and re-posts are left alone, so that no filter acts on them again
        if (sbn.packageName == packageName) return
        // Matching and recording the hit happen before the first suspension, on the single main
        // thread, so of two posts in a row the second already sees the first one's cooldown.
        scope.launch {
            val extras = sbn.notification.extras
            // A missing title or text becomes an empty string; postTime is in epoch milliseconds.
            val notification = Notification(
                extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() ?: "",
                extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() ?: "",
                sbn.packageName,
                sbn.postTime,
            )
            // Only the first match acts: a matching priority-0 filter hides those at priorities 1
            // and 2.
            val filter = filters.firstOrNull { matches(it, notification) }
            Logger.d("Notification from ${sbn.packageName}, filter ${filter?.id}")
            if (filter != null) {
                // Elapsed realtime is used, so a wall-clock change neither shortens nor extends a
                // cooldown.
                lastHits[filter.id] = SystemClock.elapsedRealtime()
                // Its own job, so that the action neither waits for the log nor stops it by failing
                scope.launch { act(filter, sbn, notification) }
            }
            // Every notification is logged; with no filter it goes to history but not to the
            // widget.
            repository.insertNotification(
                notification.copy(
                    showInHistory = filter?.historyEnabled ?: true,
                    showInWidget = filter?.widgetEnabled ?: false,
                )
            )
            if (filter?.widgetEnabled == true) updateLogWidget(this@NotificationListener)
            // The hit is counted by id in the database, and the new count comes back through the
            // collection in onCreate.
            if (filter != null) repository.incrementHits(filter)
        }
    }

    // Enabled, out of its cooldown, for the app, on schedule, and the patterns or expression match
    private fun matches(filter: Filter, notification: Notification): Boolean {
        // Example: a cooldown of 60,000 and a hit 20,000 ms ago give 20,000 < 60,000, so the
        // filter is skipped.
        val cooling = filter.cooldown != null &&
            lastHits[filter.id]?.let { SystemClock.elapsedRealtime() - it < filter.cooldown } == true
        if (!filter.enabled || cooling) return false
        // Uses local time: at 09:30 minute is 570, which lies inside a schedule of 540..1020 since
        // both ends count; DAY_OF_WEEK gives Sunday as 1, as Schedule.days does.
        val now = Calendar.getInstance()
        val minute = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
        if (now[Calendar.DAY_OF_WEEK] !in filter.schedule.days || minute !in filter.schedule.start..filter.schedule.end) {
            return false
        }
        // Any app is the pattern ".*"
        if (!Regex(filter.app.packageName).matches(notification.origin)) return false
        // A pattern or expression that does not parse matches nothing
        return runCatching {
            val title = notification.title
            val content = notification.content
            val pattern = Regex(filter.regexPattern)
            // The text patterns need only occur somewhere (containsMatchIn), while the app pattern
            // above must match the whole package name.
            when (filter.regexTarget) {
                RegexTarget.TITLE -> pattern.containsMatchIn(title)
                RegexTarget.CONTENT -> pattern.containsMatchIn(content)
                RegexTarget.BOTH -> pattern.containsMatchIn(title) || pattern.containsMatchIn(content)
                RegexTarget.AND -> pattern.containsMatchIn(title) &&
                    Regex(filter.secondaryRegexPattern ?: "").containsMatchIn(content)
                RegexTarget.EXPRESSION -> Evaluator(
                    listOf(NotificationMatchFunction(notification, 0), NotificationMatchFunction(notification, 1))
                ).evaluate(filter.regexPattern).toBoolean()
            }
        }.onFailure { Logger.e(TAG, "Filter ${filter.id}: ${it.message}") }.getOrDefault(false)
    }

    /**
     * Carries out the matched filter's action in the coroutine launched for it; waiting actions
     * launch further coroutines on scope, so act itself never suspends.
     */
    private fun act(filter: Filter, sbn: StatusBarNotification, notification: Notification) {
        when (val action = filter.action) {
            Action.DISMISS -> cancelNotification(sbn.key)
            is Action.DELAY -> {
                // The copy that repost brings back is posted by this app, so onNotificationPosted
                // skips it and no filter delays it again.
                cancelNotification(sbn.key)
                scope.launch {
                    // Without a length it waits while the device is in use
                    val power = getSystemService(POWER_SERVICE) as PowerManager
                    // Polling every 5,000 ms reposts within five seconds of the device becoming
                    // non-interactive; a delayLength of 15 waits 900,000 ms.
                    if (action.delayLength == null) while (power.isInteractive) delay(5_000)
                    else delay(action.delayLength * 60_000L)
                    repost(sbn)
                }
            }
            is Action.DEBOUNCE -> {
                val now = SystemClock.elapsedRealtime()
                val passed = passedAt[filter.id]
                // With a cooldownLength of 5: a post at 0 passes and is recorded, one at 3 minutes
                // is cancelled and not recorded, and one at 6 minutes passes and starts a new
                // window.
                if (passed != null && now - passed < action.cooldownLength * 60_000L) cancelNotification(sbn.key)
                else passedAt[filter.id] = now
            }
            is Action.BATCH -> {
                cancelNotification(sbn.key)
                val batch = batches.getOrPut(filter.id) { mutableListOf() }
                // The first notification of a batch starts its clock
                if (batch.isEmpty()) scope.launch {
                    // A batchLength of 2 waits 7,200,000 ms; remove clears the entry, so the next
                    // match starts a new batch and a new timer.
                    delay(action.batchLength * 3_600_000L)
                    batches.remove(filter.id)?.forEach { repost(it) }
                }
                // The timer coroutine only runs after this one returns, so the first notification
                // is in the list before delivery.
                batch += sbn
            }
            Action.MUTE -> scope.launch(block = NotificationMuteJob(this, 0))
            is Action.DISTURB -> {
                // A pause that is running is only extended; its job keeps the modes from before it
                if (muteEnds.put(filter.id, System.currentTimeMillis() + action.pauseLength * 60_000L) == null) {
                    // The modes are captured before they are silenced below, so the job gets the
                    // ones to restore; with a pauseLength of 30, the put above stored an end of
                    // now + 1,800,000 wall-clock ms.
                    val restore = RingerRestoreJob(
                        this, filter, audioManager.ringerMode, notificationManager.currentInterruptionFilter
                    )
                    audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
                    if (Build.VERSION.SDK_INT <= 35) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
                    }
                    scope.launch(block = restore)
                }
            }
            is Action.DISMISS_STALE -> {
                // A retentionLength of 10 gives 600,000 ms, or 120,000 ms in a debuggable build.
                var retention = action.retentionLength * 60 * 1000L
                // Debuggable builds wait a fifth of the retention time
                if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) retention /= 5
                // AlarmReceiver gets the key and the clearable flag as extras; scheduling again
                // for the same key replaces the earlier alarm, so the retention time restarts.
                val intent = Intent(this, AlarmReceiver::class.java)
                    .setAction("com.example.solmelio.DISMISS_STALE")
                    .putExtra("extra_sbn_key", sbn.key)
                    .putExtra("extra_sbn_is_clearable", sbn.isClearable)
                // The request code comes from the key, so the same notification reuses one alarm
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + retention,
                    PendingIntent.getBroadcast(
                        this, sbn.key.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ),
                )
            }
            is Action.TAP_BUTTON -> sbn.notification.actions
                ?.firstOrNull { Regex(action.buttonRegex).containsMatchIn(it.title ?: "") }
                ?.actionIntent?.send()
            // A missing content intent sends nothing; TAP_BUTTON above sends the first action
            // whose title contains a match, and nothing when none does.
            Action.TAP_NOTIFICATION -> Intents(sbn.notification.contentIntent).launchMain()
            is Action.REPLACE -> {
                cancelNotification(sbn.key)
                // Using the key's hash as id, as repost does, makes a later alert for the same
                // notification replace the earlier one; tapping the alert sends the original
                // content intent.
                postAlert(sbn.key.hashCode(), action, appName(notification), notification.title, notification.content, sbn.notification.contentIntent)
            }
            is Action.READ -> read(fill(action.speechTemplate, notification))
        }
    }

    // Posts a held notification again, as Solmelio's own on the alert channel
    private fun repost(sbn: StatusBarNotification) {
        // recoverBuilder rebuilds the notification, which is then posted on ALERT_CHANNEL; using
        // the key's hash as id makes a second repost of the same key replace the first.
        notificationManager.notify(
            sbn.key.hashCode(),
            android.app.Notification.Builder.recoverBuilder(this, sbn.notification).setChannelId(ALERT_CHANNEL).build(),
        )
    }

    // The app is its label, or its package when it has none
    private fun appName(notification: Notification): String = runCatching {
        // getApplicationInfo throws for an unknown package, and runCatching turns that into the
        // package name.
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(notification.origin, 0)).toString()
    }.getOrDefault(notification.origin)

    /**
     * Example: "${app}: ${title}" for an app labelled Mail and a title of Hi gives "Mail: Hi".
     */
    private fun fill(template: String, notification: Notification): String =
        fill(template, appName(notification), notification.title, notification.content)

    // The engine is made at the first READ and speaks once it is ready
    private fun read(text: String) {
        speech?.let {
            it.speak(text, TextToSpeech.QUEUE_ADD, null, null)
            return
        }
        // The callback runs once initialization ends: on success it speaks this first text, and on
        // failure it clears speech so that a later READ tries a new engine.
        speech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) speech?.speak(text, TextToSpeech.QUEUE_ADD, null, null)
            else speech = null
        }
    }

    // Keeps the service in the foreground with a permanent, silent notification
    fun startInForeground() {
        notificationManager.createNotificationChannel(
            NotificationChannel(FOREGROUND_CHANNEL, "SolmeLio Foreground Service", NotificationManager.IMPORTANCE_MIN)
        )
        val notification = android.app.Notification.Builder(this, FOREGROUND_CHANNEL)
            .setSmallIcon(R.drawable.notifications_off)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.explain_running_in_foreground))
            .setOngoing(true)
            .build()
        // Reusing FOREGROUND_ID means a second call replaces the notification instead of adding
        // one.
        startForeground(FOREGROUND_ID, notification)
    }

    // Leaves the foreground; NotificationMuteJob 1 removes the notification should it stay
    fun stop() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        scope.launch(block = NotificationMuteJob(this, 1))
    }

    companion object {
        private const val TAG = "NotificationListener"
        const val ALERT_CHANNEL = "solmelio_alert"
        private const val FOREGROUND_CHANNEL = "solmelio_foreground"
        const val FOREGROUND_ID = 1000

        /**
         * Set in onListenerConnected; reading it earlier throws, so callers check
         * isServiceInitialized first.
         */
        lateinit var instance: NotificationListener

        @JvmStatic
        fun isServiceInitialized(): Boolean = ::instance.isInitialized
    }
}

// Fills ${app}, ${title} and ${content}
fun fill(template: String, app: String, title: String, content: String): String =
    template.replace("\${app}", app).replace("\${title}", title).replace("\${content}", content)

// Posts the alert of a REPLACE filter on the alert channel, its templates filled from the app, title and content
fun Context.postAlert(id: Int, action: Action.REPLACE, app: String, title: String, content: String, contentIntent: PendingIntent?) =
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
        id,
        android.app.Notification.Builder(this, NotificationListener.ALERT_CHANNEL)
            .setSmallIcon(R.drawable.notifications_off)
            .setContentTitle(fill(action.titleTemplate, app, title, content))
            .setContentText(fill(action.contentTemplate, app, title, content))
            .setContentIntent(contentIntent)
            .build(),
    )
