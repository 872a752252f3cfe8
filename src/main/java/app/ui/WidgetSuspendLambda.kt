/*
 * Packs many unrelated suspend actions into one callable object. An integer kind, fixed when the
 * object is built, picks the action, and up to two captured values are held in primary and
 * secondary. Each constructor only stores the kind and its captured values. invoke then switches
 * on kind, casts the captured values and its argument to the types that branch uses, and runs that
 * branch. Actions include saving a filter, draining an actor's queue, following a popup's screen
 * position, dispatching widget requests and blinking a cursor. A kind paired with values of the
 * wrong types fails on a cast inside invoke.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.textclassifier.TextClassifier

import androidx.datastore.preferences.protobuf.f1_2
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.UnmanagedSessionReceiver
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver

import app.data.Filter
import app.data.LogicalOperator
import app.logging.Logger
import app.viewmodel.FilterViewModel

import co.telvetra.solmelio.R
import co.telvetra.solmelio.WidgetReceiver

import app.ui.layout.a1_2

import java.util.concurrent.atomic.AtomicInteger

import k2.c2_2
import k2.p1_2
import k2.q1_2
import k2.s2_2
import k2.t2_2
import k2.w1_2
import k2.x2_2

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

import app.widget.z0_2

import r8.d1_2

import app.solmelio.worker.l1_2
import app.solmelio.worker.o1_2

import w.l2

import w0.s1_2

class WidgetSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own branch, and any other value,
     * negative ones included, falls through to the else branch.
     */
    val kind: Int
    /**
     * Null when built through the block-only or captured-only constructors, so branches that read
     * primary need a constructor that stores a first value.
     */
    val primary: Any?
    val secondary: Any?

    constructor(block: suspend (Any?) -> Any?, target: p5.p_2) {
        // Kind 24 calls block with target as its argument and ignores the value passed to invoke.
        kind = 24
        primary = block
        secondary = target
    }

    constructor(block: suspend (Any?) -> Any?) {
        // Kind 13 forwards the invoke argument straight to block and returns Unit, not block's
        // result.
        kind = 13
        primary = null
        secondary = block
    }

    constructor(classifier: TextClassifier?, block: suspend (Any?) -> Any?) {
        // Kind 26 runs block on classifier only when classifier is non-null; otherwise invoke
        // returns null without calling block.
        kind = 26
        primary = classifier
        secondary = block
    }

    /**
     * The caller chooses kind here, so first and second must have the types that branch casts
     * them to.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(captured: Any?, kind: Int) {
        // Leaves primary null, so it only suits kinds whose branch reads just secondary and the
        // invoke argument, such as 1, 3, 4, 6, 7, 10, 12, 13, 14, 17 or 27.
        this.kind = kind
        primary = null
        secondary = captured
    }

    /**
     * Most branches return Unit. Kind 17 and kinds 22 to 24 return the stored block's own result,
     * and kind 26 returns the block's result or null.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = primary as FilterViewModel
                // The filter is saved only when validationError reports nothing for the current
                // filters and details. The secondary callback below runs either way, so it also
                // runs when nothing was saved.
                if (FilterViewModel.validationError(viewModel.uiState.filters, viewModel.uiState.details) == null) {
                    val details = viewModel.uiState.details
                    Filter.Companion
                    val target = details.target
                    val pattern = details.pattern
                    val matcher = details.matcher
                    val operator = details.operator
                    // The second pattern is kept only for AND. Any other operator stores null
                    // there, so a pattern left over in the details is dropped.
                    val secondPattern = if (operator == LogicalOperator.AND) details.secondPattern else null
                    val action = details.action
                    val enabled = details.enabled
                    val caseSensitive = details.caseSensitive
                    val id = details.id
                    val filter = Filter(target, pattern, matcher, operator, secondPattern, action, enabled, caseSensitive, 0, id, 576)
                    Logger.history
                    viewModel.uiState.details.id
                    filter.toString()
                    // The filter carries the id taken from the details, so the insert receives
                    // whatever id the edit state holds at this moment.
                    viewModel.dao.insert(filter)
                }
                (secondary as () -> Any?).invoke()
                Unit
            }
            1 -> {
                val handler = secondary as c.f_2
                // Returns early when handler.a() is false. Otherwise block gets a flow built from
                // the handler's channel and must collect it before it returns.
                if (!handler.a()) {
                    return Unit
                }
                // This flag goes into the collector built below. If it is still false once block
                // returns, the branch throws IllegalStateException.
                val collected = Ref.BooleanRef()
                val block = handler.d
                val channel = handler.e
                val progress = u8.b_2(channel, true)
                val collector = c.e_2(collected, null)
                val flow = u8.k_2(progress, collector)
                block.invoke(flow)
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            2 -> {
                d8.a_2.k(primary as d0.h_2, secondary as a7.m_2)
                Unit
            }
            3 -> {
                n5.w_2.h(secondary as List<*>, value as e4.u_2)
                Unit
            }
            4 -> {
                val actor = secondary as m6.i_2
                val remaining = actor.i as AtomicInteger
                // check throws IllegalStateException when the counter is zero or negative, so this
                // branch may only run while at least one message is counted as pending.
                check(remaining.get() > 0)
                // Drain queued messages until the pending counter reaches zero.
                do {
                    r8.b0_2.k((actor.f as r8.y_2).q())
                    val consumer = actor.g as e4.o_2
                    val channel = actor.h as t8.c_2
                    // Exactly one message is taken from the channel per pass, matching one unit of
                    // the counter.
                    val message = channel.k()
                    consumer.invoke(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            5 -> {
                val node = primary as d2.a0_2
                val state = secondary as r0.u0_2
                val onTap = g0.v_2(state, 1)
                val defaults = l2.a
                r8.b0_2.i(t2_2(node, defaults, null, null, onTap, null, 5))
                Unit
            }
            6 -> {
                val scope = value as r8.y_2
                val context = coroutineContext
                // Re-position the popup every frame while its on-screen location changes.
                while (r8.b0_2.t(scope)) {
                    val frame = j3.c_2.i
                    if (context[p1_2.f] != null) {
                        throw ClassCastException()
                    }
                    // Each pass goes through M with the frame value before the position is read.
                    w0.q_2.t(context).M(frame)
                    val popup = secondary as j3.c0_2
                    // location is the popup's own array and also serves as the last known
                    // position. The old x and y are copied out before getLocationOnScreen
                    // overwrites it, so popup.k() runs only when a coordinate changed, e.g. (10,
                    // 20) to (10, 24).
                    val location = popup.G
                    // A detached popup is skipped for that pass, but the loop keeps going.
                    if (popup.isAttachedToWindow) {
                        val previousX = location[0]
                        val previousY = location[1]
                        popup.q.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            popup.k()
                        }
                    }
                }
                Unit
            }
            7 -> {
                val scope = value as q1_2
                val owner = secondary as k2.n0_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    r8.k_2.k
                    val cancellable = r8.k_2(1, continuation.intercepted())
                    cancellable.t()
                    val input = owner.g
                    val processor = input.a
                    // processor.c() runs before the new session is built from input and processor
                    // and stored in input.b, so the stored session always follows that call.
                    processor.c()
                    val session = z2.z_2(input, processor)
                    input.b.set(session)
                    // The continuation is set up by t() first, then handed the e4.j value built
                    // from scope and owner before q() is called.
                    cancellable.w(e4.j(5, scope, owner))
                    cancellable.q()
                }
                // Never resumes normally.
                throw f1_2(0)
            }
            8 -> {
                val recomposer = primary as s1_2
                val view = secondary as View
                try {
                    u8.a0_2.i(recomposer.w, u8.g0_2(2, null, 1))
                } finally {
                    // The finally block runs even when the call throws or is cancelled. It clears
                    // the tag only when x2_2.b(view) returns this same recomposer instance (an
                    // identity check), so any other value is left in place.
                    if (x2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            9 -> {
                val flow = primary as u8.i0_2
                val owner = secondary as w1_2
                flow.c(s2_2(0, owner))
                throw f1_2(0)
            }
            10 -> {
                val scope = value as r8.y_2
                val recomposer = secondary as s1_2
                r8.b0_2.v(scope, null, b0.u_2(recomposer, null, 6), 3)
                val requests = recomposer.y
                // recomposer.t is written only while holding the lock object recomposer.d, and
                // only when Z(Unit) returns true.
                if (requests.Z(Unit)) {
                    synchronized(recomposer.d) {
                        recomposer.t = true
                    }
                }
                // Runs after the b0.u_2 launch and the flag update above, so both are in place
                // first.
                u8.a0_2.i(recomposer.w, u8.g0_2(2, null, 1))
                Unit
            }
            11 -> {
                val sessions = UnmanagedSessionReceiver.a
                val widgetId = (primary as n4.i_2).a
                val session = secondary as n4.s_2
                sessions.d(widgetId, session)
                throw f1_2(0)
            }
            12 -> {
                val worker = secondary as AsyncRequestWorker
                val context = worker.f
                val request = worker.o
                val scope = value as r8.y_2
                // The request's cases are tested in a fixed order and only the first match is
                // handled. Each receiver-bound case looks its receiver up from a value the request
                // carries and does nothing when the lookup yields null.
                if (request.D()) {
                    val update = request.x()
                    val receiver: WidgetReceiver? = n4.b0_2.a(update.r())
                    if (receiver != null) {
                        // The id list is copied into an IntArray for the receiver call.
                        val ids = update.p().toIntArray()
                        receiver.d(scope, context, ids)
                    }
                } else if (request.y()) {
                    val deletion = request.t()
                    val receiver: WidgetReceiver? = n4.b0_2.a(deletion.r())
                    if (receiver != null) {
                        val ids = deletion.p().toIntArray()
                        receiver.a(scope, context, ids)
                    }
                } else if (request.z()) {
                    val optionsChange = request.u()
                    val receiver: WidgetReceiver? = n4.b0_2.a(optionsChange.t())
                    if (receiver != null) {
                        val widgetId = optionsChange.r()
                        val options = optionsChange.q()
                        receiver.b(scope, context, widgetId, options)
                    }
                } else if (request.C()) {
                    val callback = request.w()
                    val className = callback.r()
                    val data = callback.q()
                    val size = data.size()
                    val bytes: ByteArray
                    // An empty payload reuses a shared constant array instead of allocating.
                    // Otherwise the payload is copied into a new array of exactly size bytes.
                    if (size == 0) {
                        bytes = androidx.glance.appwidget.protobuf.c0_2.b
                    } else {
                        bytes = ByteArray(size)
                        data.i(size, bytes)
                    }
                    ActionCallbackBroadcastReceiver.a
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // Reading starts at the data position, so it is reset to 0 after unmarshall.
                    // The parcel is recycled once the Bundle has been built from it.
                    parcel.setDataPosition(0)
                    val bundle = Bundle.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                    o4.d_2.c(bundle)
                    val callbackType = o4.a_2::class.java
                    // The class named in the request is loaded by reflection and rejected unless
                    // it is assignable to o4.a_2. newInstance then needs a no-argument
                    // constructor.
                    val callbackClass = Class.forName(className)
                    if (!callbackType.isAssignableFrom(callbackClass)) {
                        throw IllegalStateException("Provided class must implement ActionCallback.")
                    }
                    val callbackInstance = callbackClass.getDeclaredConstructor().newInstance()
                    androidx.datastore.preferences.protobuf.j0_2.y(callbackInstance)
                    throw NullPointerException()
                } else if (request.A()) {
                    z0_2(context).a()
                } else if (request.B()) {
                    val options = request.v()
                    val receiver: WidgetReceiver? = n4.b0_2.a(options.t())
                    if (receiver != null) {
                        val widgetId = options.q()
                        val data = options.r()
                        val size = data.size()
                        val bytes: ByteArray
                        // Same rule as the callback case: an empty payload reuses the shared
                        // array, and a non-empty one is copied into a fresh array of its size.
                        if (size == 0) {
                            bytes = androidx.glance.appwidget.protobuf.c0_2.b
                        } else {
                            bytes = ByteArray(size)
                            data.i(size, bytes)
                        }
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val bundle = Bundle.CREATOR.createFromParcel(parcel)
                        parcel.recycle()
                        // The widget id and the rebuilt Bundle both come from the options request
                        // and go to the matched receiver.
                        receiver.c(scope, context, widgetId, bundle)
                    }
                }
                f6.l_2(f6.f_2.b)
            }
            13 -> {
                (secondary as suspend (Any?) -> Any?).invoke(value)
                Unit
            }
            14 -> {
                val sessions = value as v4.k_2
                val key = n4.x_2.i((secondary as n4.i_2).a)
                // The key comes from the widget id, so the session is removed from the map before
                // it is shut down. A second call for the same id finds nothing and does nothing.
                val session = sessions.a.remove(key) as n4.s_2?
                if (session != null) {
                    t8.j.c(session.d)
                    session.b.set(false)
                    session.n.e(null)
                }
                Unit
            }
            15 -> {
                val context = primary as Context
                val receiver = secondary as WidgetReceiver
                // Catching Throwable also catches cancellation, so this branch returns Unit on
                // every path.
                try {
                    val manager = z0_2(context)
                    val widget = receiver.glanceAppWidget
                    manager.f(receiver, widget)
                } catch (e: Throwable) {
                    // Failures while refreshing the widget are ignored.
                }
                Unit
            }
            16 -> {
                val session = primary as n4.s_2
                val payload = secondary as String
                session.f(n4.k_2(payload))
                Unit
            }
            17 -> {
                val scope = value as r8.y_2
                // Throws before running the block when the scope's context holds no element under
                // n5.d0_2.g. Otherwise it returns the block's result.
                if (scope.q()[n5.d0_2.g] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                (secondary as suspend () -> Any?).invoke()
            }
            18 -> {
                val release = secondary as () -> Any?
                try {
                    val tracker = primary as n5.p0_2
                    n5.p0_2.b(tracker) as Set<*>
                } finally {
                    release.invoke()
                }
                Unit
            }
            19 -> {
                val frameCallback = t0.l2(5)
                w0.q_2.t(coroutineContext).M(i1.a_2(frameCallback, 1))
                val flow = (primary as p0.b_2).i()
                // Returns Unit when i() yields null.
                if (flow != null) {
                    val target = secondary as p0.k_2
                    u8.z_2.k(flow as u8.z_2, s2_2(1, target))
                    throw f1_2(0)
                }
                Unit
            }
            20 -> {
                val cursor = secondary as p0.g_2
                val previousJob = primary as d1_2?
                if (previousJob != null) {
                    // previousJob receives e(null) and then T() before this branch touches the
                    // cursor.
                    previousJob.e(null)
                    previousJob.T()
                }
                // Blink the cursor every 500 ms until cancelled, then hide it.
                try {
                    cursor.c.i(1.0F)
                    // The cursor is set visible at 1.0 first. When cursor.a is false, the branch
                    // leaves before the blink loop starts.
                    if (!cursor.a) {
                        r8.b0_2.f()
                        throw f1_2(0)
                    }
                    // After the first 500 ms visible, each loop cycle takes 1000 ms: 500 ms at
                    // 0.0, then 500 ms at 1.0.
                    r8.b0_2.j(500L)
                    while (true) {
                        cursor.c.i(0.0F)
                        r8.b0_2.j(500L)
                        cursor.c.i(1.0F)
                        r8.b0_2.j(500L)
                    }
                } finally {
                    // This runs on every exit, including cancellation during a 500 ms wait, so the
                    // value ends at 0.0.
                    cursor.c.i(0.0F)
                }
            }
            21 -> {
                c2_2.a(primary as p0.m_2, secondary as g5.y_2)
                throw f1_2(0)
            }
            // Kinds 22 to 24 each call the block held in primary with a captured argument and
            // ignore the invoke argument.
            22 -> (primary as suspend (Any?) -> Any?).invoke(secondary as p5.b0_2)
            // The ObjectRef's element is read when invoke runs, so a change made to the ref after
            // construction is seen.
            23 -> (primary as suspend (Any?) -> Any?).invoke((secondary as Ref.ObjectRef<*>).element)
            24 -> (primary as suspend (Any?) -> Any?).invoke(secondary as p5.p_2)
            25 -> {
                val state = primary as q2.c_2
                val offset = state.f
                // Passes the negation of the current b, so 12.5 becomes -12.5. The flag is then
                // cleared, and the Runnable runs last.
                offset.b(0.0F - offset.b)
                (state.c.g as w0.d1_2).value = false
                (secondary as Runnable).run()
                Unit
            }
            26 -> {
                val classifier = primary as TextClassifier?
                if (classifier != null) {
                    (secondary as suspend (Any?) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            27 -> {
                val scope = value as r8.y_2
                val state = secondary as s0.a_2
                val flow = state.t.a
                // The collector gets both state and the invoke scope, so the work it starts is
                // tied to that scope.
                u8.z_2.k(flow, a1_2(2, state, scope))
                Unit
            }
            28 -> {
                val animatable = (primary as b0.q_2).c as s.c_2
                s.c_2.c(animatable, 0.0F, secondary as s.j)
                Unit
            }
            else -> {
                // Copies four values from bounds into target with the last two swapped: bounds.d
                // goes to target.c and bounds.c to target.d. Bounds (1, 2, 3, 4) therefore give
                // target (1, 2, 4, 3), and target.b() runs only after all four writes.
                val target = primary as o1_2
                val bounds = secondary as l1_2
                val first = bounds.a
                val second = bounds.b
                val fourth = bounds.d
                val third = bounds.c
                target.a = first
                target.b = second
                target.c = fourth
                target.d = third
                target.b()
                Unit
            }
        }
    }
}
