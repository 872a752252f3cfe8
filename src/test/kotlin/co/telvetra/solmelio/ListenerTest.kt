/*
 * Exercises the NotificationListener service directly under Robolectric. Filters are stored
 * through the repository, and notifications are placed in the shadow's active list and handed to
 * onNotificationPosted. The tests then check what the listener dismissed, reposted, tapped, spoke
 * or changed on the device. post waits until Logger grows, which marks the listener as finished
 * with that notification, and settle polls the main looper while Room works on other threads.
 * Timed actions are moved forward by idling the main looper for a duration, and alarms are fired
 * through the AlarmManager shadow.
 */
package co.telvetra.solmelio

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.data.models.Schedule
import co.telvetra.solmelio.services.NotificationListener
import co.telvetra.solmelio.utils.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.Calendar

// The listener bound as the system would, with filters stored through the app's container
@RunWith(RobolectricTestRunner::class)
class ListenerTest {
    private val app = ApplicationProvider.getApplicationContext<SolmeLioApplication>()
    private lateinit var listener: NotificationListener
    /**
     * Raised before each post, so notification keys never repeat within a test.
     */
    private var id = 0

    @Before
    fun bind() {
        listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
    }

    /**
     * The app's name and its package are both pkg, so a ${app} placeholder later expands to the
     * package string.
     */
    private fun filter(pkg: String, action: Action, pattern: String = "sale", target: RegexTarget = RegexTarget.TITLE) =
        Filter(App(pkg, pkg), pattern, action, target)

    private fun store(vararg filters: Filter) {
        runBlocking { app.container.repository.upsert(*filters) }
        // Returns only once the listener's own filter list has the same count, so no post is
        // handled before the filters are loaded.
        settle { listener.filters.size == filters.size }
    }

    // Posts a notification and returns its key once the listener has matched it
    private fun post(pkg: String, title: String, content: String = "", build: Notification.Builder.() -> Unit = {}): String {
        // The log size before posting; the wait below ends at the first new log line.
        val logged = Logger.logs.size
        val notification = Notification.Builder(app, "test").setSmallIcon(R.drawable.add)
            .setContentTitle(title).setContentText(content).apply(build).build()
        // The shadow adds the notification to the active list and returns its key, which is used
        // to fetch the StatusBarNotification passed to the listener.
        val key = Shadow.extract<ShadowNotificationListenerService>(listener).addActiveNotification(pkg, ++id, notification)
        listener.onNotificationPosted(listener.activeNotifications.single { it.key == key })
        settle { Logger.logs.size > logged }
        return key
    }

    private fun history() = runBlocking { app.container.repository.observeNotifications().first() }

    /**
     * True while the notification is still in the listener's active list, that is, not dismissed.
     */
    private fun active(key: String) = listener.activeNotifications.any { it.key == key }

    // Titles of the notifications that Solmelio posted itself
    private fun posted() = shadowOf(listener.notificationManager).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /**
     * Advances the looper clock and runs work scheduled within that many minutes.
     */
    private fun idleFor(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    // Runs the main looper until the condition holds; Room works on its own threads meanwhile
    private fun settle(condition: () -> Boolean) {
        // Up to 500 rounds with 10 ms sleeps, about five seconds of real time, before the test
        // fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    @Test
    fun matchesAppPatternScheduleAndExpression() {
        // Calendar numbers the days 1 to 7, so the a.elsewhen schedule covers every day except
        // today and never applies during the test.
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        store(
            filter("a.title", Action.DISMISS).copy(historyEnabled = false),
            filter("a.elsewhen", Action.DISMISS).copy(schedule = Schedule(days = (1..7).toSet() - today)),
            filter("a.and", Action.DISMISS, "sale", RegexTarget.AND).copy(secondaryRegexPattern = "\\d+%"),
            filter("a.expr", Action.DISMISS, "titleMatches(\"sale\") && !(contentMatches('old') || false)", RegexTarget.EXPRESSION),
            filter("a.broken", Action.DISMISS, "titleMatches(\"sale\"", RegexTarget.EXPRESSION),
        )
        // This post matches the a.title filter, which has history switched off.
        val hit = post("a.title", "Big sale")
        // The first post has no sale in its title, and the second comes from an app without a
        // filter; both stay.
        assertTrue(active(post("a.title", "News")))
        assertTrue(active(post("b.other", "Big sale")))
        assertTrue(active(post("a.elsewhen", "Big sale")))
        // a.and needs sale in the title and also the secondary pattern \d+%; soon does not match
        // it, while 20% off below does.
        assertTrue(active(post("a.and", "Big sale", "soon")))
        val and = post("a.and", "Big sale", "20% off")
        // The expression is true only when the content lacks old, so old stock keeps its
        // notification and new stock below is dismissed.
        assertTrue(active(post("a.expr", "Big sale", "old stock")))
        val expression = post("a.expr", "Big sale", "new stock")
        // The a.broken expression has no closing parenthesis; its notification stays and its
        // filter counts no hit.
        assertTrue(active(post("a.broken", "Big sale")))
        settle { !active(hit) && !active(and) && !active(expression) }
        // Hits in stored order are a.title 1, a.elsewhen 0, a.and 1, a.expr 1 and a.broken 0; the
        // posts that failed a.and and a.expr add nothing.
        settle { listener.filters.map { it.hits } == listOf(1, 0, 1, 1, 0) }
        // Every notification is logged, but the title filter keeps its hit out of the history
        settle { history().size == 8 }
        // A second match raises a.title's hits to 2, so hits are counted even with history off.
        post("a.title", "Another sale")
        settle { listener.filters[0].hits == 2 }
    }

    @Test
    fun delaysDebouncesAndBatches() {
        store(
            filter("a.delay", Action.DELAY(5)),
            filter("a.debounce", Action.DEBOUNCE(10)),
            filter("a.batch", Action.BATCH(1)),
        )
        // With DELAY(5) the notification is removed at once, and the app posts it again after five
        // minutes of looper time.
        val delayed = post("a.delay", "Flash sale")
        settle { !active(delayed) }
        idleFor(5)
        settle { "Flash sale" in posted() }

        // With DEBOUNCE(10) the first notification stays and a second inside the window is
        // removed; after 10 minutes a new one stays again.
        val first = post("a.debounce", "sale 1")
        val second = post("a.debounce", "sale 2")
        settle { active(first) && !active(second) }
        idleFor(10)
        assertTrue(active(post("a.debounce", "sale 3")))

        // With BATCH(1) both notifications are removed, and nothing is reposted until the looper
        // has moved 60 minutes, when both titles appear.
        val batched = listOf(post("a.batch", "sale A"), post("a.batch", "sale B"))
        settle { batched.none(::active) }
        assertTrue("sale A" !in posted())
        idleFor(60)
        settle { posted().containsAll(listOf("sale A", "sale B")) }
    }

    @Test
    fun mutesPausesAndDismissesStale() {
        // The platform lets an app change the interruption filter only with notification policy
        // access, so the test grants it first.
        shadowOf(listener.notificationManager).setNotificationPolicyAccessGranted(true)
        store(
            filter("a.mute", Action.MUTE),
            filter("a.disturb", Action.DISTURB(15)),
            filter("a.stale", Action.DISMISS_STALE(30)),
        )
        post("a.mute", "sale")
        // MUTE sets the effects-disabling hint shortly after the post and clears it a few seconds
        // later; 400 ms and then 3 s of looper time show both states.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(NotificationListenerService.HINT_HOST_DISABLE_NOTIFICATION_EFFECTS, listener.currentListenerHints)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, listener.currentListenerHints)

        post("a.disturb", "sale")
        settle { listener.audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT }
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, listener.notificationManager.currentInterruptionFilter)
        // DISTURB(15) stores a pause end about 15 minutes ahead; the check leaves a minute of
        // margin for time spent since the post.
        assertTrue(listener.muteEnds.values.single() > System.currentTimeMillis() + 14 * 60_000)
        // The job compares the wall clock, which the test cannot move: end the pause as time would
        listener.muteEnds.clear()
        // With the end cleared, one second of looper time lets the job run, which restores the
        // normal ringer and the ALL interruption filter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { listener.audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL }
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, listener.notificationManager.currentInterruptionFilter)

        val stale = post("a.stale", "sale")
        val alarms = shadowOf(listener.alarmManager)
        settle { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        // Robolectric's elapsed clock moves only when the looper is idled for a duration, so the
        // alarm sits exactly 30 minutes ahead for DISMISS_STALE(30).
        assertEquals(SystemClock.elapsedRealtime() + 30 * 60_000, alarm.triggerAtTime)
        assertTrue(active(stale))
        // Firing the alarm directly makes the listener dismiss the stale notification.
        alarms.fireAlarm(alarm)
        settle { !active(stale) }
    }

    @Test
    fun tapsRepliesAndReads() {
        store(
            filter("a.button", Action.TAP_BUTTON("^Mark")),
            filter("a.tap", Action.TAP_NOTIFICATION),
            filter("a.replace", Action.REPLACE("\${app}: \${title}", "[\${content}]")),
            filter("a.read", Action.READ("\${title} says \${content}"), target = RegexTarget.CONTENT),
        )
        // The intents differ by action, so each one yields a distinct PendingIntent even though
        // all share request code 0.
        fun broadcast(action: String) =
            PendingIntent.getBroadcast(app, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)
        // The TAP_BUTTON pattern ^Mark is matched against action titles: Mark read matches and
        // Reply does not, so only the read broadcast goes out.
        post("a.button", "sale") {
            addAction(Notification.Action.Builder(null, "Reply", broadcast("reply")).build())
            addAction(Notification.Action.Builder(null, "Mark read", broadcast("read")).build())
        }
        settle { shadowOf(app).broadcastIntents.map { it.action } == listOf("read") }
        // TAP_NOTIFICATION fires the content intent, which adds open to the list.
        post("a.tap", "sale") { setContentIntent(broadcast("open")) }
        settle { shadowOf(app).broadcastIntents.map { it.action } == listOf("read", "open") }

        // ${app} expands to a.replace because filter() uses the package as the app name; the
        // original notification is removed and a new alert is posted.
        val replaced = post("a.replace", "sale", "today")
        settle { !active(replaced) && "a.replace: sale" in posted() }
        val alert = shadowOf(listener.notificationManager).allNotifications.last()
        assertEquals("solmelio_alert", alert.channelId)
        assertEquals("[today]", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        post("a.read", "Shop", "sale")
        // The listener creates a TextToSpeech instance; the test then calls that instance's init
        // listener with SUCCESS itself before checking what was spoken.
        settle { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val speech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        Shadow.extract<ShadowTextToSpeech>(speech).onInitListener.onInit(TextToSpeech.SUCCESS)
        // READ fills ${title} and ${content} with Shop and sale; the CONTENT target matched sale
        // in the content, not in the title.
        assertEquals("Shop says sale", Shadow.extract<ShadowTextToSpeech>(speech).lastSpokenText)
    }

    @Test
    fun followsRunInForeground() {
        // commit writes synchronously, and the listener reacts to the preference without a
        // restart: true puts it in the foreground with notification id 1000, and false stops that.
        SolmeLioApplication.settings.edit().putBoolean("run_in_foreground", true).commit()
        assertEquals(1000, shadowOf(listener).lastForegroundNotificationId)
        SolmeLioApplication.settings.edit().putBoolean("run_in_foreground", false).commit()
        assertTrue(shadowOf(listener).isForegroundStopped)
    }
}
