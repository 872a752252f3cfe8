/*
 * Checks the notification history screen under Robolectric, reached through Settings. Entries are
 * inserted through the repository and must appear newest first, with relative times and app
 * labels. Tapping an entry opens the app it came from, a long press removes it, and a confirmation
 * dialog clears the whole log. A package with a launcher activity is installed in setup, so there
 * is a label to show and an activity to start.
 */
package co.telvetra.solmelio

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Notification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The notification log, reached from Settings as a user would
@RunWith(RobolectricTestRunner::class)
class NotificationsLogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<SolmeLioApplication>()
    private val repository get() = app.container.repository
    /**
     * The launcher activity that the test installs; its package is the source of the older logged
     * entry.
     */
    private val chat = ComponentName("com.chat", "com.chat.Main")

    @Before
    fun grantAndInstallChat() {
        grantAccess(app)
        val packages = shadowOf(app.packageManager)
        // nonLocalizedLabel gives the package the label Chat, which the log shows in place of the
        // package name.
        packages.installPackage(PackageInfo().apply {
            packageName = chat.packageName
            applicationInfo = ApplicationInfo().apply { packageName = chat.packageName; nonLocalizedLabel = "Chat" }
        })
        packages.addActivityIfNotPresent(chat)
        // The MAIN and LAUNCHER filter makes this the activity that a tap on the entry starts.
        packages.addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun waitFor(text: String) = compose.waitUntil(5000) {
        // Idles the main looper while polling so that results from the database reach Compose.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsOpensAndClearsTheLog() {
        runBlocking {
            // 7,500,000 ms is 125 minutes, shown as 2 hrs ago, and 300,000 ms below is 5 minutes;
            // com.gone is not installed, so it has no label.
            repository.insertNotification(Notification("Sale", "50% off", chat.packageName, System.currentTimeMillis() - 7_500_000))
            repository.insertNotification(Notification("Hi", "there", "com.gone", System.currentTimeMillis() - 300_000))
        }
        ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithContentDescription("History").performClick()
        waitFor("Chat")

        // Newest first, with the app's label, or the package name of an app that is gone
        val rows = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) and hasClickAction()).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].map { it.text } }
        assertEquals(listOf(listOf("com.gone", "5 mins ago", "Hi", "there"), listOf("Chat", "2 hrs ago", "Sale", "50% off")), rows)

        // Empties the queue of started activities, so the next read sees only the activity that
        // the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        compose.onNodeWithText("Sale").performClick()
        assertEquals(chat, shadowOf(app).nextStartedActivity.component)

        // A long press removes that entry only
        compose.onNodeWithText("Hi").performTouchInput { longClick() }
        // Polls the repository until only Sale is left.
        compose.waitUntil(5000) { runBlocking { repository.observeNotifications().first() }.map { it.title } == listOf("Sale") }

        compose.onNodeWithContentDescription("Clear history").performClick()
        compose.onNodeWithText("All logged notifications will be deleted. This cannot be undone.").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Sale").assertExists()

        compose.onNodeWithContentDescription("Clear history").performClick()
        // Requiring a click action picks the dialog's Clear history button out of the nodes that
        // carry that text.
        compose.onNode(hasText("Clear history") and hasClickAction()).performClick()
        waitFor("No notifications logged yet")
        // The stored list is empty too, not just the screen.
        assertEquals(listOf<Notification>(), runBlocking { repository.observeNotifications().first() })
    }
}
