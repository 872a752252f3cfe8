/*
 * A Flow whose collect is chosen by a kind code. Kinds 0 and 1 forward a source flow to the
 * downstream collector, wrapped in a CollectorWrapper tagged 3 or 4. The block constructor fixes
 * kind 2, which runs a builder block against a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filter.ui

import app.flow.CollectorWrapper
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// Flow that either collects a source through a wrapping collector, or runs a builder
// block against a safe collector.

class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any
) : Flow<Any?> {

    /**
     * Callers pass 0 or 1, because any other kind sends source down the block branch.
     */
    constructor(source: Flow<Any?>, kind: Int) : this(kind, source as Any)
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(CollectorWrapper(collector, 3))
            1 -> (source as Flow<Any?>).collect(CollectorWrapper(collector, 4))
            else -> {
                val safe = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safe)
                } finally {
                    // This sits in finally so the safe collector is released even when the block
                    // throws or is cancelled.
                    safe.releaseIntercepted()
                }
            }
        }
    }
}
