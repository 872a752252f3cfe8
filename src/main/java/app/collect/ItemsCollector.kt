package app.collect

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.u0_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// Holds a state value and, once the items have been gone through, reports that value
// together with whether the coroutine is still active.
class ItemsCollector(
    val items: List<Any>,
    initialValue: Any,
    val config: FilterConfig,
    expectedValue: u0_2,
    val callback: (CollectResult) -> Unit,
    dispatcher: g6.g_2
) : State<Any?> {

    private val state = mutableStateOf(initialValue)
    private var initial = true

    /**
     * The callback runs once per call, after the loop finishes or throws, and receives the current
     * state value.
     */
    suspend fun collectItems() {
        try {
            for (item in items) {
                @Suppress("UNUSED_EXPRESSION")
                item.javaClass
            }
        } finally {
            // This is read inside finally so cancellation still reports, with active then being
            // false.
            val active = currentCoroutineContext().isActive
            initial = false
            callback(CollectResult(state.value, active))
        }
    }

    override val value: Any?
        get() = state.value
}
