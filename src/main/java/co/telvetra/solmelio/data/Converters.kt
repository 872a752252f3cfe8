/*
 * Room type converters: an Action round-trips through its JSON form, and a day set through
 * comma-joined text.
 */
package co.telvetra.solmelio.data

import androidx.room.TypeConverter
import co.telvetra.solmelio.data.models.Action
import kotlinx.serialization.json.Json

/** Column forms of the filter fields that SQLite has no type for. */
class Converters {
    @TypeConverter
    fun actionToJson(action: Action): String = Json.encodeToString(Action.serializer(), action)

    @TypeConverter
    fun jsonToAction(json: String): Action = Json.decodeFromString(Action.serializer(), json)

    // Schedule days are stored as "1,2,3"
    @TypeConverter
    fun daysToText(days: Set<Int>): String = days.joinToString(",")

    /**
     * Empty text would split into one empty piece that toInt rejects, hence the check; "2,4" gives
     * {2, 4}.
     */
    @TypeConverter
    fun textToDays(text: String): Set<Int> =
        if (text.isEmpty()) emptySet() else text.split(',').map { it.toInt() }.toSet()
}
