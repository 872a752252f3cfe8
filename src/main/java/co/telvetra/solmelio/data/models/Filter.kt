/*
 * One class serves as both the Room row and the JSON form used for export, import and the editor.
 * App and Schedule are flattened into app_ and schedule_ columns. regexTarget decides how the
 * listener applies regexPattern and secondaryRegexPattern.
 */
package co.telvetra.solmelio.data.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A rule for incoming notifications. Filters run in ascending priority. An id of 0 marks a filter
 * that is not stored yet; Room assigns the id on insert.
 */
@Serializable
@Entity(tableName = "filters")
data class Filter(
    @Embedded(prefix = "app_")
    val app: App,
    // The pattern (the title pattern for AND), or the expression for EXPRESSION
    val regexPattern: String,
    val action: Action,
    val regexTarget: RegexTarget,
    // The content pattern, used only with AND
    val secondaryRegexPattern: String? = null,
    @Embedded(prefix = "schedule_")
    val schedule: Schedule = Schedule(),
    val enabled: Boolean = true,
    val historyEnabled: Boolean = true,
    val widgetEnabled: Boolean = false,
    // Milliseconds in which the filter does not act again after a hit; null for none
    val cooldown: Long? = null,
    val hits: Int = 0,
    val priority: Int = 0,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) {
    // The patterns as the filter list shows them, e.g. "/a/ && /b/" for AND
    val title: String
        get() = when (regexTarget) {
            // An expression is shown as written, without slashes.
            RegexTarget.EXPRESSION -> regexPattern
            // Example: title pattern Sale and content pattern \d+% give /Sale/ && /\d+%/.
            RegexTarget.AND -> "/$regexPattern/ && /$secondaryRegexPattern/"
            else -> "/$regexPattern/"
        }
}
