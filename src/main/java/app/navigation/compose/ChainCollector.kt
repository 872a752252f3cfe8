/*
 * A FlowCollector whose emit does one of six jobs, picked by kind. The untyped slots arg1 to arg3
 * are cast to whatever that branch needs. The secondary constructors fix kind and place their
 * arguments in the order the matching branch reads them, so kinds 0, 1 and 3 can only come from
 * the primary constructor. Branch 4 keeps its state in a Ref.BooleanRef, which lasts across every
 * emit to the same collector.
 */
package app.navigation.compose

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import s.q1_2

import app.solmelio.worker.o1_2

import w0.k1_2
import w0.u0_2
import w0.z0_2

class ChainCollector(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : FlowCollector<Any?> {

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, downstream, predicate, 4)

    /**
     * predicateState goes to arg1, result to arg2 and source to arg3, which is the order branch 2
     * reads them in.
     */
    constructor(result: k1_2, source: q1_2, predicateState: u0_2) : this(predicateState, result, source, 2)

    /**
     * arg2 is computed from emitContext once, here, and branch 5 passes it on unchanged on each
     * emit.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, w8.a_2.k(emitContext), t0.k1_2(downstream, null, 7), 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as b.a_2
                // The flag is set and event.c passed on only when the list in arg1 has at least
                // two elements; with zero or one element the value is ignored.
                if (((arg1 as u0_2).getValue() as List<*>).size > 1) {
                    (arg2 as u0_2).setValue(true)
                    (arg3 as z0_2).i(event.c)
                }
            }

            1 -> {
                val downstream = arg1 as FlowCollector<Any?>
                val database = arg2 as n5.v_2
                val block = arg3 as (Any?) -> Any?
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    p2.e_2.x(block, database, continuation, true, false)
                }
                downstream.emit(result)
            }

            2 -> {
                // A false value sets arg2 to false without calling the function in arg1; a true
                // value calls it with two values read from source, and its result must be a
                // Boolean.
                val enabled = value as Boolean
                val source = arg3 as q1_2
                (arg2 as k1_2).setValue(
                    if (enabled) {
                        ((arg1 as u0_2).getValue() as (Any?, Any?) -> Any?)(source.a.c(), source.d.getValue()) as Boolean
                    } else {
                        false
                    },
                )
            }

            3 -> {
                val interaction = value as x.h_2
                val interactions = arg1 as ArrayList<Any?>
                // f, d and k are added, while g, e, l and j remove the object in their a field,
                // and removing an absent object leaves the list as it is. Any other type changes
                // nothing but still reaches the call below.
                if (interaction is x.f_2) {
                    interactions.add(interaction)
                } else if (interaction is x.g_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is x.d_2) {
                    interactions.add(interaction)
                } else if (interaction is x.e_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is x.k_2) {
                    interactions.add(interaction)
                } else if (interaction is x.l_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is x.j) {
                    interactions.remove(interaction.a)
                }
                val latest = n7.m_2.r0(interactions) as x.h_2?
                r8.b0_2.v(arg2 as r8.y_2, null, t0.k1_2(arg3 as o1_2, latest, null, 0), 3)
            }

            4 -> {
                val matched = arg1 as Ref.BooleanRef
                val downstream = arg2 as FlowCollector<Any?>
                // Once matched is true, each later value goes straight downstream and the
                // predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // values are dropped while the predicate holds
                if ((arg3 as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                // The first value that fails the predicate flips the flag and is emitted itself,
                // so the predicate { it < 3 } over 1, 2, 3, 1 emits 3 and then 1.
                matched.element = true
                downstream.emit(value)
            }

            else -> {
                val emitContext = arg1 as CoroutineContext
                val block = arg3 as t0.k1_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    v8.c_2.a(emitContext, value, arg2, block, continuation)
                }
            }
        }
    }
}
