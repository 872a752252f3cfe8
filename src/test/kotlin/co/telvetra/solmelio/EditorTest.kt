/*
 * Drives the filter editor end to end under Robolectric. It grants the app's access, adds one
 * active notification through a built NotificationListener, launches MainActivity and walks every
 * page. Along the way it checks validation errors, permission warnings that clear after their
 * grants, and the stored result of both the add and the edit. The main looper is idled by hand so
 * that work the editor posts there gets to run. A second test calls UpsertFilterViewModel.validate
 * directly with FilterForm values.
 */
package co.telvetra.solmelio

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.data.models.Schedule
import co.telvetra.solmelio.services.NotificationListener
import co.telvetra.solmelio.services.TapService
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.viewmodels.FilterForm
import co.telvetra.solmelio.viewmodels.FormError
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Adds a filter through the editor's pages from the Filters screen, picking a notification showing
// now, then edits it
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class EditorTest {
    /**
     * createEmptyComposeRule attaches to whatever activity the test launches itself, here through
     * ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The generic call casts the test application, so it must be SolmeLioApplication.
     */
    private val application = ApplicationProvider.getApplicationContext<SolmeLioApplication>()

    /**
     * Blocks until the filters flow emits once and returns that list.
     */
    private fun filters() = runBlocking { application.container.repository.filters().first() }

    // Runs what the editor posted to the main thread until the condition holds
    private fun until(condition: () -> Boolean) = compose.waitUntil(5000) {
        // Idling on each poll runs queued main-thread work between checks. waitUntil fails if the
        // condition is still false after 5000 ms.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Matches an editable node whose text includes the given label.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    @Test
    fun addsAndEditsAFilter() {
        grantAccess(application)
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        // Notification id 1 from package com.example.shop, with the title "Big sale" and the text
        // "Half price today".
        shadowOf(listener).addActiveNotification("com.example.shop", 1,
            Notification.Builder(listener, "c").setContentTitle("Big sale").setContentText("Half price today").build())
        ActivityScenario.launch(MainActivity::class.java)

        compose.onNodeWithContentDescription("Add filter").performClick()
        click("Big sale")
        // Next starts disabled right after the notification is picked.
        compose.onNodeWithText("Next").assertIsNotEnabled()
        // Title and content: each field previews its own part, and the title's link fills the title pattern
        click("Title and content")
        compose.onNodeWithText("like 'Half price today'", substring = true, useUnmergedTree = true).assertExists()
        // Taps the first link inside the title preview, which puts the title into the title
        // pattern field.
        compose.onNodeWithText("like 'Big sale'", substring = true, useUnmergedTree = true).performFirstLinkClick()
        field("Title pattern").assert(hasText("Big sale"))
        click("Title or content")
        field("Notification pattern").performTextReplacement("sale(")
        compose.onNodeWithText("This is not a valid regular expression").assertExists()
        field("Notification pattern").performTextReplacement("sale")
        click("Next")

        // The Do Not Disturb warning goes within a second of the grant
        click("Pause for 5 minutes")
        val dndWarning = "Solmelio needs Do Not Disturb access to pause notifications."
        compose.onNodeWithText(dndWarning).assertExists()
        // Only the policy grant changes. Advancing the looper by one second lets the posted
        // watcher run and remove the warning.
        shadowOf(application.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithText(dndWarning).assertDoesNotExist()
        click("Tap ''")
        // Enabling the app's accessibility service grants the taps, and the warning goes
        val tapWarning = "Solmelio needs its accessibility service enabled to tap buttons and notifications."
        compose.onNodeWithText(tapWarning).assertExists()
        val tapService = ComponentName(application, TapService::class.java)
        val declared = application.packageManager.getServiceInfo(tapService, PackageManager.GET_META_DATA)
        // Confirms that TapService is declared behind BIND_ACCESSIBILITY_SERVICE before it is
        // enabled through the secure setting.
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, declared.permission)
        // The setting holds the flattened component name, and the isGranted check after it must
        // then report ACCESSIBILITY as granted.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, tapService.flattenToString())
        assertTrue(application.isGranted(Permission.ACCESSIBILITY))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithText(tapWarning).assertDoesNotExist()
        // "[" opens a character class that is never closed.
        field("Button pattern").performTextReplacement("[")
        compose.onNodeWithText("This is not a valid regular expression").assertExists()
        compose.onNodeWithText("Next").assertIsNotEnabled()
        // Choosing another action lets Next enable again.
        click("Debounce for 2 minutes")
        compose.onNodeWithText("Next").assertIsEnabled()
        // Debouncing any app is refused
        click("Back")
        click("Back")
        // isToggleable must match exactly one node, the any app switch on the package page.
        compose.onNode(isToggleable()).performClick()
        click("Next")
        click("Next")
        compose.onNodeWithText("Debounce needs a specific app, not any app").assertExists()
        compose.onNodeWithText("Next").assertIsNotEnabled()
        click("Dismiss")
        click("Next")
        // The label reads Add because the filter is new.
        click("Add")
        until { compose.onAllNodesWithText("/sale/").fetchSemanticsNodes().isNotEmpty() }
        val added = filters().single()
        // The stored app is Any rather than the picked package, because the switch was turned on.
        assertEquals(listOf(Any, "sale", Action.DISMISS), listOf(added.app, added.regexPattern, added.action))

        // Editing opens on the app page with the stored values, and Save updates the same filter
        click("/sale/")
        compose.onNodeWithContentDescription("Edit filter").performClick()
        click("Next")
        field("Notification pattern").performTextReplacement("sales?")
        click("Next")
        click("Next")
        click("Save")
        until { compose.onAllNodesWithText("/sales?/").fetchSemanticsNodes().isNotEmpty() }
        // copy keeps the id and every other field, so this checks that only the pattern changed
        // and that no second filter was added.
        assertEquals(added.copy(regexPattern = "sales?"), filters().single())
    }

    @Test
    fun refusesAnEmptyContentPatternAndBadSchedules() {
        // An AND form with a blank secondary pattern is incomplete on the pattern page.
        val form = FilterForm(app = Any, regexTarget = RegexTarget.AND, pattern = "sale")
        assertEquals(FormError.BLANK_FIELDS, UpsertFilterViewModel.validate(FormPage.PATTERN, form))
        assertEquals(null, UpsertFilterViewModel.validate(FormPage.PATTERN, form.copy(secondaryQueryPattern = "off")))
        // 22:00 to 06:00 does not fit one day
        val night = form.copy(schedule = Schedule(1320, 360))
        // 1320 is 22 × 60 and 360 is 6 × 60, so the start minute is later than the end minute.
        assertEquals(FormError.INVALID_TIME_RANGE, UpsertFilterViewModel.validate(FormPage.SCHEDULE, night))
        // Only days is given, so start and end keep their defaults, and an empty day set counts as
        // blank.
        val noDays = form.copy(schedule = Schedule(days = setOf()))
        assertEquals(FormError.BLANK_FIELDS, UpsertFilterViewModel.validate(FormPage.SCHEDULE, noDays))
    }
}
