package app.widget

import java.util.concurrent.CancellationException

class ContinuationWrapper(val delegate: u8.z_2) : c0_2 {
    // The delegate only returns once its work has ended, which is treated as cancellation.
    override suspend fun t(block: suspend (Any?) -> Unit): Nothing {
        delegate.b(block)
        // Declared Nothing, so reaching the end must always throw.
        throw CancellationException()
    }
}
