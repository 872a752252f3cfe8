/*
 * Runs one operation on the owner's current filter through AppHelpers.executeWithTransactionRetry
 * against the dao's database, always with the same two flags. Kind 0 passes a
 * PointerEventDispatcher built from the dao and the filter. Kind 1 passes a FilterStatement with
 * the filter id and code 2, and any other kind the same with code 1.
 */
package app.filter.ui

import app.filter.FilterStatement
import app.logging.ErrorLogger
import app.util.AppHelpers
import app.ui.draw.PointerEventDispatcher

class RequestSuspend(
    private val owner: FilterViewModel,
    private val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // The records read and the toString result are both discarded. Calling toString on
                // a null filter yields "null" rather than throwing.
                ErrorLogger.records
                owner.getFilter().toString()
                val repo = owner.repository
                // This throws NullPointerException when the owner has no filter, so no transaction
                // starts.
                val filter = owner.getFilter()!!
                val dao = repo.dao
                AppHelpers.executeWithTransactionRetry(PointerEventDispatcher(5, dao, filter), dao.database, false, true)
            }
            1 -> {
                ErrorLogger.records
                owner.getFilter().toString()
                val repo = owner.repository
                val filter = owner.getFilter()!!
                val dao = repo.dao
                val filterId = filter.id
                AppHelpers.executeWithTransactionRetry(
                    FilterStatement(filterId, 2),
                    dao.database,
                    false,
                    true
                )
            }
            else -> {
                ErrorLogger.records
                owner.getFilter().toString()
                val repo = owner.repository
                val filter = owner.getFilter()!!
                val dao = repo.dao
                val filterId = filter.id
                AppHelpers.executeWithTransactionRetry(FilterStatement(filterId, 1), dao.database, false, true)
            }
        }
    }
}
