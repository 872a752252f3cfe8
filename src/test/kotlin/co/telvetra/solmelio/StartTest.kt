/*
 * Runs MainActivity under Robolectric through a Compose test rule, which launches the activity
 * before each test, and checks which screen the first composition shows. One test reads the screen
 * of a fresh install. The other calls grantAccess on the application context, then moves the main
 * looper's clock forward so the screen's timed check can run.
 */
package co.telvetra.solmelio

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Starts the app as a new user would, and prints the texts that the first screen shows
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnOnboarding() {
        compose.onNodeWithText("Onboarding").assertIsDisplayed()
        compose.onNodeWithText("Notification Listener").assertIsDisplayed()
        compose.onNodeWithText("Exempt Battery Optimisation").assertIsDisplayed()
        // Asserted before anything is granted, so in the fresh state the button must be disabled.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        // Matches every node that carries a Text property and prints each one's texts joined by ",
        // ". It asserts nothing, so any screen passes this step.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .forEach { node -> println(node.config[SemanticsProperties.Text].joinToString()) }
    }

    // Granting both permissions moves Onboarding on to the filters list within its 1 s poll
    @Test
    fun movesOnToFiltersOnceGranted() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        grantAccess(context)
        // Robolectric's paused main looper runs delayed tasks only when its clock moves. Idling
        // for one second lets a task posted with up to that delay run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithContentDescription("Add filter").assertIsDisplayed()
        // Fails if the Onboarding node is still in the tree at all, not only if it is shown.
        compose.onNodeWithText("Onboarding").assertDoesNotExist()
    }
}
