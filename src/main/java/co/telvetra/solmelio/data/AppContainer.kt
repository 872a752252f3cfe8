/*
 * Owns the repository and the Room database behind it, and converts the filter list to and from
 * JSON for export and import.
 */
package co.telvetra.solmelio.data

import android.content.Context
import androidx.room.Room
import co.telvetra.solmelio.data.models.Filter
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Built once by SolmeLioApplication; everything in the process that needs the data layer goes
 * through this instance, so a single database serves the screens, the listener and the widgets.
 */
class AppContainer(private val context: Context) {
    /**
     * Lazy, so the database is built on first access; using the application context keeps the
     * container from holding an activity.
     */
    val repository: Repository by lazy {
        val database = Room.databaseBuilder(
            context.applicationContext,
            SolmeLioDatabase::class.java,
            "solmelio_database"
        ).build()
        Repository(database.filterDao(), database.notificationDao())
    }

    // Replaces all filters with those of an exported JSON array
    suspend fun import(json: String) {
        // Decoding runs before replaceFilters, so malformed JSON throws before anything is
        // deleted.
        repository.replaceFilters(Json.decodeFromString(ListSerializer(Filter.serializer()), json))
    }

    // All filters as a JSON array, in priority order
    suspend fun exportAsText(): String =
        Json.encodeToString(ListSerializer(Filter.serializer()), repository.filters().first())
}
