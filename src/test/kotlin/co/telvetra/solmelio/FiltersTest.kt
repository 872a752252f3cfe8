/*
 * Drives MainActivity's filter list with Compose test rules under Robolectric. Filters are written
 * straight into the app container's repository, and the flow is read back to check what each tap
 * stored. Each test first grants listener access and the battery exemption and connects a
 * NotificationListener, so the activity opens on the list. The view model finishes its work on the
 * main looper, so checks on stored state go through until, which idles that looper while polling.
 * Checks on visible text use waitFor. A tile is selected by tapping its pattern text, and its
 * action icons are driven through confirm.
 */
package co.telvetra.solmelio

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.services.NotificationListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The filters list as a user with granted access sees it, from MainActivity
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class FiltersTest {
    /**
     * The rule starts empty because each test launches the activity with ActivityScenario; the
     * rule only finds and drives its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<SolmeLioApplication>()
    /**
     * A getter, so each use reads the repository from the container at that moment rather than
     * holding one captured at construction.
     */
    private val repository get() = app.container.repository
    /**
     * Blocks on the first emission of the filters flow to take a snapshot; the priority test
     * relies on this list following the stored priority order.
     */
    private fun stored() = runBlocking { repository.filters().first() }

    @Before
    fun grantAndConnect() {
        grantAccess(app)
        // Builds and creates the listener service, then calls onListenerConnected by hand, as the
        // system would after binding it.
        Robolectric.buildService(NotificationListener::class.java).create().get().onListenerConnected()
    }

    // The view model resumes on the main looper between its database calls
    private fun until(condition: () -> Boolean) = compose.waitUntil(5000) {
        // Idling before each check lets queued main-looper work run; without it a stored value
        // could look unchanged until the 5 second timeout.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Matches nodes whose whole text equals the argument, and unlike until it does not idle the
     * looper.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Taps an icon by content description, checks that the dialog's title and message exist, then
     * taps the named dialog button and waits for Compose to settle; a missing node fails the test
     * at once.
     */
    private fun confirm(icon: String, title: String, text: String, button: String) {
        compose.onNodeWithContentDescription(icon).performClick()
        compose.onNodeWithText(title).assertExists()
        compose.onNodeWithText(text).assertExists()
        compose.onNodeWithText(button).performClick()
        compose.waitForIdle()
    }

    @Test
    fun listsTogglesAndDeletesFilters() {
        ActivityScenario.launch(MainActivity::class.java)
        // Before anything is stored, the list shows its empty hint.
        waitFor("No filters yet. Tap + to add one.")
        // The add button opens the editor for a new filter
        compose.onNodeWithContentDescription("Add filter").performClick()
        waitFor("Add filter")
        compose.onNodeWithContentDescription("Back").performClick()

        runBlocking {
            // Stored while the activity is open, so the list must update from the repository flow
            // without a relaunch; sale is upserted first, yet the tiles must read news before
            // sale.
            repository.upsert(
                Filter(App("Chat", "com.chat"), "sale", Action.DISMISS, RegexTarget.TITLE, priority = 1),
                Filter(App("Mail", "com.mail"), "news", Action.MUTE, RegexTarget.CONTENT, priority = 0),
            )
        }
        waitFor("/sale/")
        // Reads the unmerged tree so that each pattern text is its own node rather than merged
        // with the other texts of its tile.
        val tiles = compose.onAllNodesWithText("/", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("/news/", "/sale/"), tiles)

        // Cancelling leaves the filter as it was
        compose.onNodeWithText("/sale/").performClick()
        confirm("Disable history", "Disable history",
            "Notifications caught by this filter will no longer be kept in the history.", "Cancel")
        // Checked at once, without until, because Cancel writes nothing.
        assertEquals(true, stored().first { it.regexPattern == "sale" }.historyEnabled)

        // After Cancel the tile's icons are still shown, so the same icon is tapped again without
        // tapping the tile first.
        confirm("Disable history", "Disable history",
            "Notifications caught by this filter will no longer be kept in the history.", "Disable")
        // Waits first for the stored flag, then for the History off label that the tile shows for
        // it.
        until { !stored().first { it.regexPattern == "sale" }.historyEnabled }
        waitFor("History off")

        // After a confirmed action the tile is tapped again before its next action icon is used.
        compose.onNodeWithText("/sale/").performClick()
        confirm("Disable filter", "Disable filter", "Disable this filter?", "Disable")
        until { !stored().first { it.regexPattern == "sale" }.enabled }
        waitFor("Disabled")

        compose.onNodeWithText("/sale/").performClick()
        confirm("Delete filter", "Delete filter", "This filter will be deleted permanently.", "Delete")
        // Deleting sale leaves news as the only stored filter.
        until { stored().map { it.regexPattern } == listOf("news") }

        // Edit opens the editor with the filter
        compose.onNodeWithText("/news/").performClick()
        compose.onNodeWithContentDescription("Edit filter").performClick()
        waitFor("Edit filter")
        compose.onNodeWithContentDescription("Back").performClick()
        // The settings action opens Settings
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Settings")
    }

    @Test
    fun alertTileSendsATestAlert() {
        runBlocking {
            repository.upsert(
                Filter(App("Bank", "com.bank"), "paid", Action.REPLACE("Money from \${app}", "\${title}: \${content}"), RegexTarget.TITLE),
                Filter(App("Chat", "com.chat"), "sale", Action.DISMISS, RegexTarget.TITLE, priority = 1),
            )
        }
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("/sale/")
        // A DISMISS filter's tile has no test alert action; only the REPLACE filter's tile offers
        // one.
        compose.onNodeWithText("/sale/").performClick()
        compose.onNodeWithContentDescription("Send a test alert").assertDoesNotExist()
        compose.onNodeWithText("/paid/").performClick()
        compose.onNodeWithContentDescription("Send a test alert").performClick()
        compose.waitForIdle()
        // single fails unless exactly one notification was posted, so the tap sends one alert and
        // no more.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("solmelio_alert", posted.channelId)
        // ${app} becomes the filter's app name, giving Money from Bank.
        assertEquals("Money from Bank", posted.extras.getString(Notification.EXTRA_TITLE))
        // ${title} and ${content} are filled with fixed sample values rather than a real
        // notification's text.
        assertEquals("Sample title: Sample content", posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun adjustingPrioritiesMovesFiltersUpAndDown() {
        runBlocking {
            repository.upsert(
                Filter(App("A", "a"), "a", Action.DISMISS, RegexTarget.TITLE, priority = 0),
                Filter(App("B", "b"), "b", Action.DISMISS, RegexTarget.TITLE, priority = 5),
                Filter(App("C", "c"), "c", Action.DISMISS, RegexTarget.TITLE, priority = 9),
            )
        }
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("/c/")
        // Selecting a tile reveals the Adjust priorities action.
        compose.onNodeWithText("/b/").performClick()
        // Adjusting first closes the gaps, then each tile offers up and down
        compose.onNodeWithContentDescription("Adjust priorities").performClick()
        // Priorities 0, 5 and 9 are renumbered to 0, 1 and 2, and the order is kept.
        until { stored().map { it.priority } == listOf(0, 1, 2) }

        // Increase on the second tile, b, swaps it with a, so the stored order becomes b, a, c:
        // Increase moves a filter toward the top.
        compose.onAllNodesWithContentDescription("Increase")[1].performClick()
        until { stored().map { it.regexPattern } == listOf("b", "a", "c") }
        // The top filter cannot move further up
        compose.onAllNodesWithContentDescription("Increase")[0].performClick()
        // Decrease on the last tile is ignored in the same way, so the order stays b, a, c.
        compose.onAllNodesWithContentDescription("Decrease")[2].performClick()
        until { stored().map { it.regexPattern } == listOf("b", "a", "c") }
        compose.onAllNodesWithContentDescription("Decrease")[0].performClick()
        // Decrease on b at the top moves it back below a.
        until { stored().map { it.regexPattern } == listOf("a", "b", "c") }
        // Swaps keep the priorities contiguous from 0 to 2, with no gaps.
        assertEquals(listOf(0, 1, 2), stored().map { it.priority })

        // Several nodes carry Done, so the first one is taken; afterwards the list leaves
        // adjusting.
        compose.onAllNodesWithContentDescription("Done")[0].performClick()
        compose.onNodeWithContentDescription("Adjust priorities").assertDoesNotExist()
    }
}
