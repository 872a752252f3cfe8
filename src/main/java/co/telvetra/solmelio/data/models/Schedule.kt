package co.telvetra.solmelio.data.models

import kotlinx.serialization.Serializable

/**
 * When a filter is active: start and end are minutes of the day (1439 is 23:59), days are 1
 * (Sunday) to 7 (Saturday). The defaults cover the whole week.
 */
@Serializable
data class Schedule(
    val start: Int = 0,
    val end: Int = 1439,
    val days: Set<Int> = setOf(1, 2, 3, 4, 5, 6, 7),
)
