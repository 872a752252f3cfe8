/*
 * Runs a block in a ScrollScope at a given priority: a mutator tied to the caller's Job goes
 * through tryMutateOrCancel, the block runs under the inner lock, and the mutator is cleared
 * afterwards even if the block throws.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class MutatorMutexMutateWith<R>(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend ScrollScope.() -> R,
    private val scrollScope: ScrollScope
) {
    suspend operator fun invoke(scope: CoroutineScope): R {
        // Throws NullPointerException when the scope's context carries no Job.
        val mutator = MutatorMutex.Mutator(priority, scope.coroutineContext[Job]!!)
        mutex.tryMutateOrCancel(mutator)
        return mutex.mutex.withLock {
            try {
                block(scrollScope)
            } finally {
                // Clear the current mutator only while it is still this one
                while (true) {
                    val oldMutator = mutex.currentMutator.get()
                    if (oldMutator === mutator) {
                        // A failed compare-and-set loops back to reread the slot.
                        if (mutex.currentMutator.compareAndSet(oldMutator, null)) break
                    } else {
                        break
                    }
                }
            }
        }
    }
}
