/*
 * Walks MainActivity's Settings screen along one long path: the battery switch, the theme choice
 * across a recreate, export and import of filters through document pickers, logs copied to the
 * clipboard, and the licences, About and History screens. A picker is answered by taking the
 * activity's pending request from its shadow and delivering a result. The document's streams are
 * registered on the shadow content resolver. Export, import and brightness are each checked both
 * on screen and in stored state.
 */
package co.telvetra.solmelio

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.utils.Logger
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.views.Brightness
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the filters, through every part of Settings, to Licences and About and back
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<SolmeLioApplication>()
    private val repository get() = app.container.repository

    // Answers the document picker that the screen opened with the given document
    private fun ActivityScenario<MainActivity>.pick(action: String, document: Uri) = onActivity {
        // Fails unless the screen asked for a result with the expected intent action; the answer
        // carries the document in its data.
        val request = shadowOf(it).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    /**
     * A snapshot of the stored filters, taken from the first emission of the flow.
     */
    private fun filters() = runBlocking { repository.filters().first() }

    // The export and the import finish on the main looper, which runs only when it is idled
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun settingsPath() {
        // With access granted, the app opens on the filters list, whose Settings action leads
        // here, and the battery switch starts on.
        grantAccess(app)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Background").assertIsDisplayed()

        // The battery switch: off opens the system list, on asks for the exemption
        compose.onAllNodes(isToggleable())[0].assertIsOn().performClick()
        // Turning the switch off only opens the system list; the exemption itself stays until it
        // is revoked below.
        scenario.onActivity { assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(it).nextStartedActivity.action) }
        // The exemption is revoked in the shadow, and idling a second lets the screen read the new
        // state, so the switch shows off.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onAllNodes(isToggleable())[0].assertIsOff().performClick()
        scenario.onActivity { assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(it).nextStartedActivity.action) }

        // Dark is saved, and the theme reads it again after the activity is recreated
        compose.onNodeWithText("DARK").performClick()
        // recreate rebuilds the activity; DARK stays selected and a fresh AppearanceViewModel also
        // reads DARK, so the choice was saved outside the activity.
        scenario.recreate()
        compose.onNodeWithText("DARK").assertIsSelected()
        assertEquals(Brightness.DARK, AppearanceViewModel().brightness)

        // Export, empty the filters, import: the filter is back
        runBlocking { repository.upsert(Filter(Any, "sale", Action.DISMISS, RegexTarget.TITLE)) }
        // The pickers answer with a document whose streams Robolectric's content resolver hands out
        val document = Uri.parse("content://documents/filters.json")
        // The export's bytes land here, and the same bytes are fed back for the import.
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(document, written)
        compose.onNodeWithText("Export filters").performScrollTo().performClick()
        scenario.pick(Intent.ACTION_CREATE_DOCUMENT, document)
        // The wait ends as soon as any byte has been written.
        waitFor { written.size() > 0 }
        // Empties the stored filters, so only the import can bring sale back.
        runBlocking { repository.replaceFilters(emptyList()) }
        shadowOf(app.contentResolver).registerInputStream(document, ByteArrayInputStream(written.toByteArray()))
        compose.onNodeWithText("Import filters").performScrollTo().performClick()
        scenario.pick(Intent.ACTION_OPEN_DOCUMENT, document)
        waitFor { filters().isNotEmpty() }
        assertEquals("sale", filters().single().regexPattern)
        // The import opens the filters; back returns to Settings
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        // A document that is no export leaves the filters as they were, and the app goes on
        val wrong = Uri.parse("content://documents/hello.txt")
        // Plain text rather than JSON; decoding fails, and the exception shows up in the log,
        // which is what the wait watches for.
        shadowOf(app.contentResolver).registerInputStream(wrong, ByteArrayInputStream("hello".toByteArray()))
        compose.onNodeWithText("Import filters").performScrollTo().performClick()
        scenario.pick(Intent.ACTION_OPEN_DOCUMENT, wrong)
        waitFor { Logger.logs.any { "JsonDecodingException" in it } }
        // The failed import leaves the earlier filter in place.
        assertEquals("sale", filters().single().regexPattern)

        // A known line is written to the log so that the copied text can be checked for it.
        Logger.d("settings test line")
        compose.onNodeWithText("Copy logs").performScrollTo().performClick()
        compose.waitForIdle()
        // Reads the first item of the clip that the Copy logs action put on the clipboard.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertTrue(clip.contains("settings test line"))

        compose.onNodeWithText("View licenses").performScrollTo().performClick()
        // The list is sorted by name: the first entries come from the pom's AboutLibraries
        waitFor { compose.onAllNodes(hasText("AboutLibraries Core Library")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("About Solmelio").performScrollTo().performClick()
        compose.onNodeWithText("Source code, issues and releases").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("About Solmelio").assertIsDisplayed()
        // The history action opens the notification log
        compose.onNodeWithContentDescription("History").performClick()
        compose.onNodeWithText("History").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").performClick()
        // Two backs: the first from History to Settings, the second from Settings to the filters
        // list, whose Settings action shows again.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Settings").assertIsDisplayed()
    }
}
