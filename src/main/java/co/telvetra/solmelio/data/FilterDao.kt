/*
 * Room queries on the filters table. observeAll re-emits the list, ordered by priority and then
 * id, on every table change, which is how edits reach the listener. Toggles and hit counts are
 * done in SQL by id, so they change the stored row rather than a caller's copy.
 */
package co.telvetra.solmelio.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import co.telvetra.solmelio.data.models.Filter
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FilterDao {
    @Query("SELECT * FROM filters ORDER BY priority ASC, id ASC")
    abstract fun observeAll(): Flow<List<Filter>>

    @Upsert
    abstract suspend fun upsert(vararg filters: Filter)

    @Delete
    abstract suspend fun delete(filter: Filter)

    @Query("DELETE FROM filters WHERE id = :id")
    abstract suspend fun deleteById(id: Int)

    /**
     * Booleans are stored as 0 and 1, so 1 - enabled flips them.
     */
    @Query("UPDATE filters SET enabled = 1 - enabled WHERE id = :id")
    abstract suspend fun toggleEnabled(id: Int)

    // Hits restart at zero each time history is toggled
    @Query("UPDATE filters SET historyEnabled = 1 - historyEnabled, hits = 0 WHERE id = :id")
    abstract suspend fun toggleHistory(id: Int)

    @Query("UPDATE filters SET hits = hits + 1 WHERE id = :id")
    abstract suspend fun incrementHits(id: Int)

    @Query("DELETE FROM filters")
    abstract suspend fun deleteAll()

    // Replaces every stored filter with the given ones in one transaction
    @Transaction
    open suspend fun replaceAll(filters: List<Filter>) {
        deleteAll()
        // A failing insert rolls back the delete as well.
        upsert(*filters.toTypedArray())
    }
}
