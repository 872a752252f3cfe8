/*
 * Bundles several unrelated suspend bodies into one callable that takes a single argument and
 * returns a result. Each constructor fixes an integer kind and puts its captured values into five
 * untyped slots. invoke dispatches on that kind to a private body, which casts the slots back to
 * the types it expects. Slot layout differs per kind, so a body handed another constructor's
 * layout fails at its first cast. A few bodies write back into objects held in their slots, such
 * as the listener's cached entries or a holder's session field.
 */
package app.tasks

import android.content.Context
import androidx.datastore.preferences.protobuf.f1_2
import co.telvetra.solmelio.services.NotificationListener
import app.ui.layout.a2_2
import app.ui.layout.z0_2
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.Logger
import model.NotificationRecord
import model.RecordAction
import model.Rule
import storage.ActionRegistry
import storage.Repository
import w.g1_2
import w.g2_2
import w0.p1_2
import w0.r0_2
import w0.r1_2
import w0.s1_2
import w0.u0_2

/**
 * Slots first to third are var and fourth and fifth are val. Each slot's meaning depends on kind,
 * and the completion passed to the secondary constructors is accepted but not stored.
 */
class SuspendTaskLambda private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?,
    var third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 10 is the default branch of invoke. first stays null and the listener sits in second,
     * so storeNotification reads only second through fifth.
     */
    constructor(
        listener: NotificationListener,
        rule: Rule,
        record: NotificationRecord,
        action: RecordAction,
        completion: Continuation<*>?
    ) : this(10, null, listener, rule, record, action)

    /**
     * Kind 8 puts the scope in first and leaves second null, matching detectGestures, which reads
     * first, third, fourth and fifth.
     */
    constructor(
        scope: d2.a0_2,
        block: a8.g_2,
        onEvent: a8.d_2,
        gestureState: g1_2,
        completion: Continuation<*>?
    ) : this(8, scope, null, block, onEvent, gestureState)

    /**
     * The caller supplies kind, so it must match the branch of invoke whose body expects this slot
     * order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Same as the five-value form but with second fixed to null, for bodies that never read that
     * slot.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, first, null, third, fourth, fifth)

    /**
     * Kind 0 sets only fourth and fifth; scanItems iterates fourth and never reads fifth.
     */
    constructor(
        list: List<*>,
        list1: ArrayList<*>,
        completion: Continuation<*>?
    ) : this(0, null, null, null, list, list1)

    /**
     * Kind 6 stores the target in second, where animateToTarget reads it with a non-null
     * assertion, so a null target fails at once.
     */
    constructor(
        transitionState: s.x0_2,
        target: Any?,
        transition: s.q1_2,
        completion: Continuation<*>?
    ) : this(6, null, target, null, transitionState, transition)

    /**
     * Kind 9 fills third to fifth with recomposer, runner and holder, which runRecomposer reads in
     * that order.
     */
    constructor(
        recomposer: s1_2,
        runner: r1_2,
        holder: r0_2,
        completion: Continuation<*>?
    ) : this(9, null, null, recomposer, runner, holder)

    /**
     * Most bodies return Unit; kind 0 may return its argument, kind 7 returns whatever its block
     * yields, and kind 5 never returns normally.
     */
    override suspend fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 9 falls through to storeNotification, so kind 10 and unknown
        // values behave the same.
        return when (kind) {
            0 -> scanItems(arg)
            1 -> collectInputSession()
            2 -> requestCursorRect()
            3 -> collectTransition(arg)
            4 -> startModel(arg)
            5 -> runSession(arg)
            6 -> animateToTarget()
            7 -> forwardToBlock(arg)
            8 -> detectGestures(arg)
            9 -> runRecomposer(arg)
            else -> storeNotification()
        }
    }

    /**
     * Returns arg unchanged only when the list in fourth is empty; any first element leads to a
     * throw.
     */
    private fun scanItems(arg: Any?): Any? {
        val items = (fourth as List<*>).iterator()
        if (!items.hasNext()) {
            return arg
        }
        // Any non-null element fails the cast; a null one fails on first use.
        if (items.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }

    /**
     * The finally makes sure g0.w0_2.n runs on state whether collection completes, fails or is
     * cancelled.
     */
    private suspend fun collectInputSession(): Any? {
        val state = first as z0_2
        try {
            val source = y6.e_2(k2.v2_2(b0.k_2(second as u0_2, 4), null))
            source.c(g0.e0_2(state, third as z2.v_2, fourth as r0.u0_2, fifth as z2.k_2, 0))
        } finally {
            g0.w0_2.n(state)
        }
        return Unit
    }

    /**
     * Picks a rectangle for the offset and hands it to the requester in first. Example: with text
     * length 5, offset 5 is neither below the length nor zero, so the rectangle for offset 4 is
     * used.
     */
    private suspend fun requestCursorRect(): Any? {
        val requester = first as d0.c_2
        val value = second as z2.u_2
        val delegate = (third as z0_2).a
        val layout = (fourth as a2_2).a
        val mapping = fifth as z2.o_2
        // The offset read from value is converted through the mapping in fifth before it is
        // compared with the layout text length.
        val offset = mapping.b(u2.s0_2.e(value.b))
        val rect = if (offset < layout.a.a.g.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // Fallback for offset 0 on empty text: a rectangle from x 0 to 1 whose height is the
            // low 32 bits of the packed size, read as an integer.
            val size = g0.n1_2.b(delegate.b, delegate.g, delegate.h)
            q1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
        return Unit
    }

    /**
     * With entries [a, b, c], navigator.g first gets the entry from n7.m_2.r0, then b as the
     * second-to-last element.
     */
    private suspend fun collectTransition(arg: Any?): Any? {
        val progress = fourth as w0.z0_2
        val flag = fifth as u0_2
        val navigator = first as g5.i_2
        val entries = third as u0_2
        val events = arg as u8.f_2
        var entry: f5.i_2? = null
        if ((entries.value as List<*>).size > 1) {
            progress.i(0.0f)
            entry = n7.m_2.r0(entries.value as List<*>) as f5.i_2
            navigator.g(entry)
            navigator.g((entries.value as List<*>)[(entries.value as List<*>).size - 2] as f5.i_2)
        }
        try {
            events.c(g5.w_2(entries, flag, progress, 0))
            // The size is read again after collection instead of reusing the earlier check.
            if ((entries.value as List<*>).size > 1) {
                flag.value = false
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((entries.value as List<*>).size > 1) {
                flag.value = false
            }
        }
        return Unit
    }

    /**
     * Both child launches are issued before collection starts. This body then stays suspended
     * while model.o is collected through two ForwardingCollector layers that end at the collector
     * in fifth.
     */
    private suspend fun startModel(arg: Any?): Any? {
        val scope = arg as r8.y_2
        val model = first as n4.s_2
        r8.b0_2.v(scope, null, b7.u0_2(third as n4.i_2, model, null, 11), 3)
        r8.b0_2.v(scope, null, b7.f0_2(model, fourth as Context, scope, null, 6), 3)
        model.o.c(ForwardingCollector(ForwardingCollector(fifth as u8.g_2, 1), 2))
        return Unit
    }

    /**
     * Never returns normally: after owner.a returns, f1_2(0) is thrown. The session is published
     * to the callback in third and to holder.c before owner.a runs, and the finally clears
     * holder.c on every exit.
     */
    private suspend fun runSession(arg: Any?): Nothing {
        val holder = fourth as p0.b_2
        val owner = first as k2.n0_2
        val scope = arg as r8.y_2
        val view = owner.f
        val tracker = p0.k_2(view)
        val session = p0.s_2(owner.f, p0.a_2(fifth as p0.m_2), tracker)
        // The extra launch happens only while the static flag o0.e_2.a is set.
        if (o0.e_2.a) {
            r8.b0_2.v(scope, null, b7.u0_2(holder, tracker, null, 19), 3)
        }
        (third as a8.d_2?)?.k(session)
        holder.c = session
        try {
            owner.a(session)
            throw f1_2(0)
        } finally {
            holder.c = null
        }
    }

    private suspend fun animateToTarget(): Any? {
        val snapVelocity = s.x0_2.s_3
        val transition = fifth as s.q1_2
        var velocity = s.x0_2.r
        val targetState = second!!
        val state = fourth as s.x0_2
        // When the target differs from the current value, the state is reset to 0, the transition
        // receives the target at time 0, and the old value goes to state.e before state.b takes
        // the target.
        val current = state.b.value
        if (targetState != current) {
            s.x0_2.h(state)
            state.q(0.0f)
            transition.p(targetState)
            transition.n(0L)
            state.e(current)
            state.b.value = targetState
        }
        // state.d is read while holding the lock state.j; the finally releases it even if the read
        // throws.
        val mutex = state.j
        mutex.e()
        val settled = try {
            state.d
        } finally {
            mutex.b(null)
        }
        if (targetState != settled) {
            // Long.MIN_VALUE in state.l selects waiting on state.o through the coroutine context
            // instead of calling state.l.
            if (state.l == Long.MIN_VALUE) {
                w0.q_2.t(coroutineContext).M(state.o)
            } else {
                state.l()
            }
            s.x0_2.k(state)
        }
        // Returns early when state.c already equals the target, skipping the seek setup below.
        if (state.c.value == targetState) {
            return Unit
        }
        val fraction = state.h
        // Seek setup runs only while the fraction is below 1 and there is either no seeking record
        // or one whose spec b is set.
        if (fraction.h() < 1.0f) {
            var seeking = state.n
            if (seeking == null || seeking.b != null) {
                val spec = seeking?.b
                if (seeking != null && spec != null) {
                    velocity = spec.n(seeking.a, seeking.e, snapVelocity, seeking.f ?: velocity) as s.l_2
                } else if (seeking != null && seeking.a != 0L) {
                    val last = seeking.g
                    val seconds = (if (last == Long.MIN_VALUE) state.f else last) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = s.l_2(1.0f / seconds)
                    }
                }
                if (seeking == null) {
                    seeking = s.q0_2()
                }
                val start = seeking.e
                seeking.b = null
                seeking.c = false
                seeking.d = fraction.h()
                start.e(0, fraction.h())
                // Example: with fraction 0.25 and state.f of 1,000,000,000, seeking.h becomes R
                // applied to 750,000,000.
                val duration = state.f
                seeking.g = duration
                seeking.a = 0L
                seeking.f = velocity
                // Remaining share of the full duration.
                seeking.h = d8.a_2.R((1.0 - fraction.h()) * duration)
                state.n = seeking
            }
        }
        // Whether or not seeking was set up, the target is applied through i, e and j in that
        // order, then the state value is reset to 0.
        s.x0_2.i(state)
        state.e(targetState)
        s.x0_2.j(state)
        state.q(0.0f)
        return Unit
    }

    private suspend fun forwardToBlock(arg: Any?): Any? {
        val scope = arg as r8.y_2
        val receiver = v4.y_2(scope, third as h2.c0_2, fourth as r8.y_2, first as a8.f_2, fifth as AtomicReference<*>)
        val block = first as a8.f_2
        // The block's own return value, which may be the suspension marker, becomes this body's
        // result.
        return suspendCoroutineUninterceptedOrReturn { continuation -> block.i(receiver, continuation) }
    }

    private suspend fun detectGestures(arg: Any?): Any? {
        val scope = arg as r8.y_2
        val pointerScope = first as d2.a0_2
        p2.d_2.l(pointerScope, g2_2(scope, third as a8.g_2, fourth as a8.d_2, fifth as g1_2, null))
        return Unit
    }

    private suspend fun runRecomposer(arg: Any?): Any? {
        val job = r8.b0_2.o((arg as r8.y_2).q())
        val recomposer = third as s1_2
        synchronized(recomposer.d) {
            val failure = recomposer.f
            if (failure != null) {
                throw failure
            }
            // States at or before ShuttingDown in p1_2's ordering count as shut down, so only
            // later states allow a run.
            if ((recomposer.w.value as p1_2).compareTo(p1_2.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.e != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // Storing the job in e makes any second concurrent run fail the check above; the
            // finally clears e only while it still holds this job.
            recomposer.e = job
            recomposer.y()
        }
        val observer = a7.l_2(21, recomposer)
        i1.p_2.e(i1.p_2.a)
        synchronized(i1.p_2.c) {
            // The observer is appended to the shared list under lock i1.p_2.c, and the handle
            // below is released in the finally.
            i1.p_2.h = n7.m_2.v0(i1.p_2.h as Collection<*>, observer)
        }
        val handle = b.x_2(3, observer)
        val info = recomposer.A
        // Appends this recomposer's info to the shared ordered set, retrying until the compare-and-set succeeds.
        var updated: c1.b_2
        do {
            val running = s1_2.B
            var current: Any? = running.value as z0.b_2
            updated = current as c1.b_2
            val end = d1.b_2.a
            val links = updated.h
            // Each element maps to a link holding its previous and next neighbours. Appending x
            // after last element a rewrites a's link to (a's previous, x) and gives x the link (a,
            // end). An element already present leaves updated identical to current, so the loop
            // exits without a write.
            if (!links.containsKey(info)) {
                // In an empty set, info becomes both first and last, with end on both sides.
                if (updated.isEmpty()) {
                    updated = c1.b_2(info, info, links.e(info, c1.a_2(end, end)))
                } else {
                    val last = updated.g
                    val link = links[last] as c1.a_2
                    updated = c1.b_2(updated.f, info, links.e(last, c1.a_2(link.a, info)).e(info, c1.a_2(last, end)))
                }
            }
            if (current === updated) {
                break
            }
            if (current == null) {
                current = v8.c_2.b
            }
        } while (!running.j(current, updated))
        try {
            // The compositions are taken under the lock, but t() is called on each one outside it.
            val compositions = synchronized(recomposer.d) {
                recomposer.D()
            }
            val size = compositions.size
            for (i in 0 until size) {
                (compositions[i] as w0.w_2).t()
            }
            r8.b0_2.i(b7.f0_2(fourth as r1_2, fifth as r0_2, null, 28))
        } finally {
            // Cleanup order: release the observer handle, clear the job and call y() under the
            // lock, then pass the info to w0.e_2.b.
            handle.b()
            synchronized(recomposer.d) {
                if (recomposer.e === job) {
                    recomposer.e = null
                }
                recomposer.y()
            }
            w0.e_2.b(recomposer.A)
        }
        return Unit
    }

    /**
     * Saves a copy of the record, registers the action in fifth under the hash of the record's
     * key, and then refreshes the listener's cache.
     */
    private suspend fun storeNotification(): Any? {
        val listener = second as NotificationListener
        val repository = listener.repository.value as Repository
        val rule = third as Rule
        val record = fourth as NotificationRecord
        // The copy keeps title, content, origin, time and code from the record but takes both
        // option values from the rule.
        val copy = NotificationRecord(
            record.title,
            record.content,
            record.origin,
            record.time,
            rule.primaryOption,
            rule.secondaryOption,
            record.code
        )
        repository.save(rule, copy)
        ActionRegistry.actions.put(record.key().hashCode(), fifth as RecordAction)
        // The cache is rebuilt after the save call from a new repository.observe() read through
        // u8.a0_2.j.
        listener.cachedEntries = u8.a0_2.j((listener.repository.value as Repository).observe()) as List<*>
        Logger.buffer
        Objects.toString(listener.cachedEntries)
        return Unit
    }
}
