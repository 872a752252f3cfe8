package co.telvetra.solmelio.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification as logged by the listener. origin is the package that posted it; the flags say
 * whether the notifications screen and the log widget show it.
 */
@Entity(tableName = "notifications")
data class Notification(
    @JvmField val title: String,
    @JvmField val content: String,
    val origin: String,
    val timestamp: Long,
    @ColumnInfo(defaultValue = "1")
    val showInHistory: Boolean = true,
    @ColumnInfo(defaultValue = "0")
    val showInWidget: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) {
    // The label of the app that posted it, or the package name when no app has it
    fun appNameFrom(apps: List<App>): String =
        apps.firstOrNull { it.packageName == origin }?.name ?: origin
}
