/*
 * Renders the app's Glance widgets under Robolectric and reads back the texts they show. Log
 * entries are written through the application container's repository, and a receiver's
 * glanceAppWidget is composed into RemoteViews. The private texts helpers then apply those views
 * inside a host view and walk the tree depth-first in child order. The preview test instead polls
 * AppWidgetManager until the app's start has stored a preview.
 */
package co.telvetra.solmelio

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Notification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

// The home-screen widgets, drawn through the app's receivers and container
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * The generic call casts the Robolectric application to SolmeLioApplication, so the tests can
     * reach its container.
     */
    private val app: SolmeLioApplication = ApplicationProvider.getApplicationContext()

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun logWidgetShowsTheNotificationsLoggedForItNewestFirst() = runBlocking {
        // 86400000 ms is one day, so this entry is two days old and shows a date rather than a
        // time.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L
        app.container.repository.insertNotification(Notification("Lunch", "At noon?", "com.example.chat", twoDaysAgo, showInWidget = true))
        app.container.repository.insertNotification(Notification("Sale", "Half price", "com.example.shop", System.currentTimeMillis(), showInWidget = true))
        // This entry is left without showInWidget = true, and the expected list below holds none
        // of its texts.
        app.container.repository.insertNotification(Notification("Hidden", "Not for the widget", "com.example.shop", System.currentTimeMillis()))
        // The first frame comes before the log has loaded
        val texts = withTimeout(20_000) {
            // runComposition emits a RemoteViews for each frame. Each frame is mapped to its texts
            // and the first non-empty one is taken. If no such frame comes, the 20 s timeout fails
            // the test instead of letting it hang.
            LogWidgetReceiver().glanceAppWidget.runComposition(app)
                .map { texts(it) }
                .first { it.isNotEmpty() }
        }
        // Each entry: app, time (or date past a day), title, content
        assertEquals(listOf("com.example.shop", "Sale", "Half price", "com.example.chat", "Lunch", "At noon?"),
            texts.filterIndexed { i, _ -> i % 4 != 1 })
        // The filterIndexed above drops indexes 1 and 5, the time slot of each four-text entry.
        // Index 5 is the Lunch entry's slot, logged two days ago, so it must equal the short
        // localized date in the system zone.
        val date = Instant.ofEpochMilli(twoDaysAgo).atZone(ZoneId.systemDefault()).toLocalDateTime()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        assertEquals(date, texts[5])
    }

    // The app's start publishes the log widget's preview for the widget picker, off the main thread
    @Test
    fun previewIsPublishedAtStart() {
        val logWidget = ComponentName(app, LogWidgetReceiver::class.java)
        val preview = { AppWidgetManager.getInstance(app).getWidgetPreview(logWidget, null, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN) }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for up to 20 s, because the preview is published off the main thread.
        // If it never appears, the !! below throws.
        while (preview() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val texts = texts(preview()!!)
        // The failure message lists every text found, so a missing "Solmelio" shows what was drawn
        // instead.
        assertTrue(texts.toString(), "Solmelio" in texts)
    }

    @Test
    fun panelWidgetRenders() = runBlocking {
        // Unlike the log widget, this one is composed once, with no frame flow and no timeout, and
        // only the title text is checked.
        val texts = texts(PanelWidgetReceiver().glanceAppWidget.compose(app))
        assertTrue(texts.toString(), "Solmelio" in texts)
    }

    // The texts shown, in order; list rows come from the list's adapter, which needs a widget host
    private fun texts(views: RemoteViews): List<String> = texts(views.apply(app, AppWidgetHostView(app)))

    /**
     * AdapterView is itself a ViewGroup, so its branch must come first. Otherwise list rows would
     * be read from its children instead of from the adapter.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is AdapterView<*> -> (0 until v.adapter.count).flatMap { texts(v.adapter.getView(it, null, v)) }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
