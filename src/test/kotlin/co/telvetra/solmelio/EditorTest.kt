package co.telvetra.solmelio

import android.app.Notification
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.data.models.Schedule
import co.telvetra.solmelio.services.NotificationListener
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.viewmodels.FilterForm
import co.telvetra.solmelio.viewmodels.FormError
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.Navigator
import co.telvetra.solmelio.views.UpsertFilterRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Adds a filter through the editor's pages from a notification showing now, then edits it
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<SolmeLioApplication>()

    private val repository = application.container.repository

    private lateinit var controller: NavHostController

    private fun filters() = runBlocking { repository.filters().first() }

    // Runs what the save posted to the main thread until the editor is left and the stored filters
    // pass the check
    private fun waitForSave(check: (List<Filter>) -> Boolean) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idle()
        controller.currentBackStackEntry?.destination?.route == "ONBOARDING" && check(filters())
    }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    // The actions page scrolls
    private fun choose(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun addsAndEditsAFilter() {
        val listener = Robolectric.setupService(NotificationListener::class.java)
        listener.onListenerConnected()
        shadowOf(listener).addActiveNotification("com.example.shop", 1,
            Notification.Builder(listener, "c").setContentTitle("Big sale").setContentText("Half price today").build())
        // The filters list is another screen: the editor's route is opened directly
        shadowOf(application.packageManager).addActivityIfNotPresent(ComponentName(application, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                controller = rememberNavController()
                Navigator(controller, AppearanceViewModel())
                LaunchedEffect(Unit) { controller.navigate(UpsertFilterRoute(null)) }
            }
        }

        click("Big sale")
        compose.onNodeWithText("Next").assertIsNotEnabled()
        field("Notification pattern").performTextReplacement("sale(")
        compose.onNodeWithText("This is not a valid regular expression").assertExists()
        field("Notification pattern").performTextReplacement("sale")
        click("Next")

        choose("Tap ''")
        field("Button pattern").performTextReplacement("[")
        compose.onNodeWithText("This is not a valid regular expression").assertExists()
        compose.onNodeWithText("Next").assertIsNotEnabled()
        choose("Debounce for 2 minutes")
        compose.onNodeWithText("Next").assertIsEnabled()
        // Debouncing any app is refused
        click("Back")
        click("Back")
        compose.onNode(isToggleable()).performClick()
        click("Next")
        click("Next")
        compose.onNodeWithText("Debounce needs a specific app, not any app").assertExists()
        compose.onNodeWithText("Next").assertIsNotEnabled()
        choose("Dismiss")
        click("Next")
        click("Add")
        waitForSave { it.isNotEmpty() }
        val added = filters().single()
        assertEquals(listOf(Any, "sale", Action.DISMISS), listOf(added.app, added.regexPattern, added.action))

        // Editing opens on the app page with the stored values, and Save updates the same filter
        compose.runOnUiThread { controller.navigate(UpsertFilterRoute(Json.encodeToString(Filter.serializer(), added))) }
        click("Next")
        field("Notification pattern").performTextReplacement("sales?")
        click("Next")
        click("Next")
        click("Save")
        waitForSave { it.single().regexPattern == "sales?" }
        assertEquals(added.copy(regexPattern = "sales?"), filters().single())
    }

    @Test
    fun refusesAnEmptyContentPatternAndBadSchedules() {
        val form = FilterForm(app = Any, regexTarget = RegexTarget.AND, pattern = "sale")
        assertEquals(FormError.BLANK_FIELDS, UpsertFilterViewModel.validate(FormPage.PATTERN, form))
        assertEquals(null, UpsertFilterViewModel.validate(FormPage.PATTERN, form.copy(secondaryQueryPattern = "off")))
        // 22:00 to 06:00 does not fit one day
        val night = form.copy(schedule = Schedule(1320, 360))
        assertEquals(FormError.INVALID_TIME_RANGE, UpsertFilterViewModel.validate(FormPage.SCHEDULE, night))
        val noDays = form.copy(schedule = Schedule(days = setOf()))
        assertEquals(FormError.BLANK_FIELDS, UpsertFilterViewModel.validate(FormPage.SCHEDULE, noDays))
    }
}
