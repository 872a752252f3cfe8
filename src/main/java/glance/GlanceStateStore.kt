/*
 * Caches one DataStore per key for Glance state and serves reads, updates and deletion through it.
 * getStore creates a store on first use, the read and update calls both go through getStore, and
 * deleteStore drops the cached store and deletes its file under the same mutex.
 */
package glance

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GlanceStateStore : StateManager {
    private val stores = mutableMapOf<String, DataStore<*>>()
    private val mutex = Mutex()

    override suspend fun deleteStore(context: Context, definition: GlanceStateDefinition<*>, key: String) {
        mutex.withLock {
            // Dropping the entry first makes the next getStore for this key build a new store.
            stores.remove(key)

            definition.getLocation(context, key).delete()
        }
    }

    // Data stores are created once per key and cached while holding the lock
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getStore(context: Context, definition: GlanceStateDefinition<T>, key: String) =
        mutex.withLock {
            stores.getOrPut(key) {
                definition.getDataStore(context, key)
            } as DataStore<T>
        }

    override suspend fun <T> getStoreData(context: Context, definition: GlanceStateDefinition<T>, key: String) =
        getStore(context, definition, key).data.first()

    override suspend fun <T> updateStoreData(context: Context, definition: GlanceStateDefinition<T>,
        key: String, transform: suspend (t: T) -> T) =
        getStore(context, definition, key).updateData(transform)
}
