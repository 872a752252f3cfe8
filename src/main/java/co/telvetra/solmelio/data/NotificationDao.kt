/*
 * Room access to the notification log. Both observers read one table, newest first by generated
 * id, but select by different flags, so a row may appear in history, the widget, both or neither.
 */
package co.telvetra.solmelio.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import co.telvetra.solmelio.data.models.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Insert
    suspend fun insert(notification: Notification)

    @Query("SELECT * FROM notifications WHERE showInHistory = 1 ORDER BY id DESC")
    fun observeHistory(): Flow<List<Notification>>

    @Query("SELECT * FROM notifications WHERE showInWidget = 1 ORDER BY id DESC")
    fun observeWidget(): Flow<List<Notification>>

    @Delete
    suspend fun delete(notification: Notification)

    @Query("DELETE FROM notifications")
    suspend fun deleteAll()
}
