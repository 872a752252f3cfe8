/*
 * Room database holding the filters and notifications tables at schema version 1, with Converters
 * for the Action and day-set columns; no schema file is exported.
 */
package co.telvetra.solmelio.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.Notification

@Database(entities = [Filter::class, Notification::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class SolmeLioDatabase : RoomDatabase() {
    abstract fun filterDao(): FilterDao

    abstract fun notificationDao(): NotificationDao
}
