/*
 * Forwards calls unchanged to FilterDao and NotificationDao, giving the screens, the listener and
 * the widgets one access point to the database. Its Flows re-emit on each change of their table.
 * Toggles and hit counts take a Filter but use only its id, so a stale copy still updates the
 * current row.
 */
package co.telvetra.solmelio.data

import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.data.models.Notification
import kotlinx.coroutines.flow.Flow

class Repository(
    private val filterDao: FilterDao,
    private val notificationDao: NotificationDao,
) {
    // Every filter, in the order the listener applies them
    fun filters(): Flow<List<Filter>> = filterDao.observeAll()

    // The logged notifications shown in history, newest first
    fun observeNotifications(): Flow<List<Notification>> = notificationDao.observeHistory()

    // The logged notifications shown in the log widget, newest first
    fun observeWidgetNotifications(): Flow<List<Notification>> = notificationDao.observeWidget()

    // Inserts filters with id 0 and updates the others
    suspend fun upsert(vararg filters: Filter) = filterDao.upsert(*filters)

    /**
     * Room deletes by primary key, so only the filter's id counts.
     */
    suspend fun deleteFilter(filter: Filter) = filterDao.delete(filter)

    suspend fun deleteFilterById(id: Int) = filterDao.deleteById(id)

    suspend fun toggleEnabled(filter: Filter) = filterDao.toggleEnabled(filter.id)

    suspend fun toggleHistory(filter: Filter) = filterDao.toggleHistory(filter.id)

    suspend fun incrementHits(filter: Filter) = filterDao.incrementHits(filter.id)

    /**
     * Filters keep nonzero ids as given; those with id 0 get new ones.
     */
    suspend fun replaceFilters(filters: List<Filter>) = filterDao.replaceAll(filters)

    suspend fun insertNotification(notification: Notification) = notificationDao.insert(notification)

    suspend fun deleteNotification(notification: Notification) = notificationDao.delete(notification)

    suspend fun clearNotifications() = notificationDao.deleteAll()
}
