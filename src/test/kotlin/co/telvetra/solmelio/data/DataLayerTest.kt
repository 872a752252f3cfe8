/*
 * Drives the container's repository and its export and import in one ordered scenario. Filters are
 * upserted, read back, toggled and deleted. Notifications are then logged and read newest first,
 * and finally exported text restores a deleted filter. Each step relies on the state left by the
 * one before, so the assertions can't be reordered freely.
 */
package co.telvetra.solmelio.data

import androidx.test.core.app.ApplicationProvider
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.data.models.Schedule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Test
    fun filtersAndLogThroughTheAppContainer() = runBlocking {
        val container = ApplicationProvider.getApplicationContext<SolmeLioApplication>().container
        val repository = container.repository
        val gmail = App("Gmail", "com.google.android.gm")
        repository.upsert(
            Filter(gmail, "[Nn]ewsletter", Action.DELAY(5), RegexTarget.BOTH, priority = 1),
            Filter(App("Clock", "com.google.android.deskclock"), "Upcoming alarm", Action.DISMISS,
                RegexTarget.AND, "^Bob", Schedule(540, 1020, setOf(2, 3, 4, 5, 6)), priority = 0),
        )

        // The Clock filter with priority 0 comes before Gmail's with priority 1. Its AND target
        // puts both patterns in the title, joined by &&.
        val (first, second) = repository.filters().first()
        assertEquals(listOf("/Upcoming alarm/ && /^Bob/", "/[Nn]ewsletter/"), listOf(first.title, second.title))
        assertEquals(Schedule(540, 1020, setOf(2, 3, 4, 5, 6)), first.schedule)

        repository.toggleEnabled(second)
        repository.deleteFilter(first)
        // second is the value read before the toggle, so the expected list holds it with only
        // enabled flipped to false. The deletion leaves just this one filter.
        assertEquals(listOf(second.copy(enabled = false)), repository.filters().first())

        repository.insertNotification(Notification("Sale", "50% off", gmail.packageName, 1000L))
        repository.insertNotification(Notification("Alarm", "07:00", "com.google.android.deskclock", 2000L))
        // Alarm at 2000 ms is listed before Sale at 1000 ms, so the log reads newest first.
        assertEquals(listOf("Alarm", "Sale"), repository.observeNotifications().first().map { it.title })

        val exported = container.exportAsText()
        repository.deleteFilterById(second.id)
        assertEquals(listOf<Filter>(), repository.filters().first())
        // Importing the text exported before the delete must bring the filter back with the same
        // id and its disabled state, since equality with the copy checks every field.
        container.import(exported)
        assertEquals(listOf(second.copy(enabled = false)), repository.filters().first())
    }
}
