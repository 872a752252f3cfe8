/*
 * Runs many small coroutine bodies through one SuspendLambda. The caseIndex fixed at construction
 * selects which branch of invokeSuspend runs, and label records where a suspended branch resumes.
 * A body is started through invoke, which calls create to build a fresh copy holding the same
 * stateA, stateB and stateC plus the new completion, and in many cases the invoke argument as
 * stateA. invoke then runs invokeSuspend on that copy. Before each suspending call a branch sets
 * label and stores in stateA or stateB what it needs later, and reads them back on resume. Some
 * branches build and run other instances, as case 6 does with case 19 and case 23 with case 22.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.glance.session.SessionWorker
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ui.layout.a1_2
import j2.d1_2
import k2.b1_2
import k2.l1_2
import k2.v2_2
import s.q1_2
import s.u1_2
import s.x0_2
import app.solmelio.worker.o1_2
import app.ui.draw.f1_2
import app.ui.draw.n1_2
import w.b2_2
import w.g1_2
import w.h1_2
import w.z1_2
import w0.k1_2
import w0.m2
import w0.o2_2
import w0.r1_2
import w0.z0_2
import w0.u0_2

/**
 * Several suspend lambda bodies merged into one class; [caseIndex] picks the body that runs.
 */
class GlanceCoroutineBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running branch: 0 on first entry, then the value set just before a
     * suspending call. An unexpected value makes the branch throw IllegalStateException.
     */
    var label = 0
    /**
     * Fixed at construction and copied unchanged by create, so a resumed or recreated block always
     * runs the same branch.
     */
    val caseIndex: Int
    /**
     * Per-branch slot: often the scope passed to invoke, which create stores here, or a value
     * saved across a suspension.
     */
    var stateA: Any? = null
    /**
     * Per-branch slot set by the constructors and, in some branches, overwritten with a value that
     * must survive a suspension.
     */
    var stateB: Any? = null
    /**
     * Read-only after construction, so it carries only inputs such as a block, a flow or a target
     * object.
     */
    val stateC: Any?

    constructor(
        block: Function3<Any?, Any?, Any?, Any?>,
        target: g1_2,
        change: d2.w_2,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This constructor always selects case 26, which calls block with target and an offset
        // built from change.
        caseIndex = 26
        stateA = block
        stateB = target
        stateC = change
    }

    /**
     * General constructor used when a case needs all three slots filled up front; the caller
     * passes the case number.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        stateA = first
        stateB = second
        stateC = third
    }

    /**
     * Leaves stateA null; create fills it afterwards with the invoke argument for the cases that
     * need a scope.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        stateB = second
        stateC = third
    }

    /**
     * Only stateC is set; stateA and stateB start null and serve as save slots during the run.
     */
    constructor(
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        stateC = third
    }

    /**
     * Always selects case 11; stateA receives the scope in create and later holds the deferred
     * across the suspension.
     */
    constructor(
        deferred: r8.q_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 11
        stateB = deferred
        stateC = block
    }

    /**
     * Always selects case 27, which waits on job before running block.
     */
    constructor(
        job: r8.d1_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 27
        stateB = job
        stateC = block
    }

    /**
     * Always selects case 8; pendingResult is finished and scope handed to r8.b0_2.h when the body
     * ends, whether it succeeds or fails.
     */
    constructor(
        scope: w8.c_2,
        pendingResult: BroadcastReceiver.PendingResult,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 8
        stateA = scope
        stateB = pendingResult
        stateC = block
    }

    /**
     * Never runs the receiver itself: a new copy is built for every call, so one instance can be
     * invoked repeatedly without sharing label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or the cast throws ClassCastException before anything runs.
        val block = create(p1, p2 as Continuation<*>) as GlanceCoroutineBlock
        // For case 2 the return value of invokeSuspend is dropped and Unit returned, even when the
        // body reported COROUTINE_SUSPENDED.
        if (caseIndex == 2) {
            block.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return block.invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the slots into a new block for the same caseIndex. Where a case expects a scope,
     * value goes into stateA, or into stateB for case 9. For example, create(scope, c) on a
     * case-12 block yields a case-12 block with stateA = scope and stateB and stateC unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block: GlanceCoroutineBlock = when (caseIndex) {
            0 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 0)
            1 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 1)
            2 -> GlanceCoroutineBlock(stateB, stateC, completion, 2)
            3 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 3)
            4 -> GlanceCoroutineBlock(stateC, completion, 4)
            5 -> GlanceCoroutineBlock(stateB, stateC, completion, 5)
            6 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 6)
            7 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 7)
            8 -> GlanceCoroutineBlock(
                stateA as w8.c_2,
                stateB as BroadcastReceiver.PendingResult,
                stateC as Function2<Any?, Any?, Any?>,
                completion
            )
            // Case 9 takes its connection from value, stored in stateB, because stateA is later
            // used to hold the lock across a suspension.
            9 -> {
                val next = GlanceCoroutineBlock(stateC, completion, 9)
                next.stateB = value
                next
            }
            10 -> GlanceCoroutineBlock(stateB, stateC, completion, 10)
            // Uses the dedicated constructor so caseIndex is fixed at 11, then stores the scope in
            // stateA.
            11 -> {
                val next = GlanceCoroutineBlock(stateB as r8.q_2, stateC as Function2<Any?, Any?, Any?>, completion)
                next.stateA = value
                next
            }
            12 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 12)
                next.stateA = value
                next
            }
            13 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 13)
                next.stateA = value
                next
            }
            14 -> GlanceCoroutineBlock(stateC, completion, 14)
            15 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 15)
                next.stateA = value
                next
            }
            16 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 16)
            17 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 17)
            18 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 18)
                next.stateA = value
                next
            }
            19 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 19)
                next.stateA = value
                next
            }
            20 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 20)
                next.stateA = value
                next
            }
            21 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 21)
                next.stateA = value
                next
            }
            22 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 22)
                next.stateA = value
                next
            }
            23 -> GlanceCoroutineBlock(stateA, stateB, stateC, completion, 23)
            24 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 24)
                next.stateA = value
                next
            }
            25 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 25)
                next.stateA = value
                next
            }
            // value is ignored here; the copy only needs the block, target and change.
            26 -> GlanceCoroutineBlock(
                stateA as Function3<Any?, Any?, Any?, Any?>,
                stateB as g1_2,
                stateC as d2.w_2,
                completion
            )
            // Rebuilt through the job constructor, with the scope from invoke stored in stateA.
            27 -> {
                val next = GlanceCoroutineBlock(stateB as r8.d1_2, stateC as Function2<Any?, Any?, Any?>, completion)
                next.stateA = value
                next
            }
            28 -> {
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 28)
                next.stateA = value
                next
            }
            else -> {
                // Any caseIndex not matched above, including 29 itself, is rebuilt as case 29.
                val next = GlanceCoroutineBlock(stateB, stateC, completion, 29)
                next.stateA = value
                next
            }
        }
        return block as Continuation<Unit>
    }

    /**
     * Each branch first checks the resume result with getOrThrow, so a failure passed to resume is
     * rethrown before any work. Branches then suspend by returning COROUTINE_SUSPENDED and
     * continue from label when resumed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // stateA holds the clipboard wrapper; the clip text is every entry of
                        // x6.a_2.a joined with line breaks, labelled "logs".
                        val clipboard = stateA as b1_2
                        val clip = ClipData.newPlainText("logs", x6.a_2.a.joinToString("\n"))
                        // label is set even though the clipboard call does not suspend; control
                        // falls through to the toast in the same run.
                        label = 1
                        (clipboard as k2.h_2).a.a.setPrimaryClip(clip)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Newer Android versions show their own confirmation when the clipboard changes
                if (Build.VERSION.SDK_INT <= 32) {
                    // stateB is the context and stateC the message.
                    Toast.makeText(stateB as Context, stateC as String, Toast.LENGTH_SHORT).show()
                }
                // Returns Unit once the clipboard was set, whether or not a toast was shown.
                return Unit
            }
            1 -> {
                var done: Any = Unit
                // stateA is the node whose responder queue receives the request; stateB and stateC
                // become parts of the request object.
                val node = stateA as d0.h_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // responder is read before the request is built and is used both for the
                        // early check and for the queue.
                        val responder = node.t
                        val request = d0.f_2(node, stateB as d1_2, stateC as d2.d_2)
                        label = 1
                        // Suspends only when the request yields a non-null rect and w.h_2.G0
                        // returns false for it; otherwise the branch completes with Unit straight
                        // away.
                        val rect = request.a() as q1.c_2?
                        var outcome: Any?
                        if (rect != null && !w.h_2.G0(responder, rect, 0L, 0L, 3)) {
                            // A cancellable continuation for this coroutine; t() is called on it
                            // before it is queued.
                            val continuation = r8.k_2(1, o8.l_2.w(this))
                            continuation.t()
                            val pending = w.f_2(request, continuation)
                            // requests is the list inside the responder queue; entries are kept so
                            // that later entries are the newer ones.
                            val queue = responder.x
                            val requests = queue.a_3
                            val target = request.a() as q1.c_2?
                            if (target == null) {
                                // If the request yields null when read again, the continuation is
                                // resumed at once with Unit and nothing is queued.
                                continuation.j(done)
                            } else {
                                // Registers with the continuation an object built from the queue
                                // and the pending entry before the entry is placed.
                                continuation.w(u.r_2(10, queue, pending))
                                // The search runs from range.g down to range.f over the current
                                // entries.
                                val range = a.a_2.t0(0, requests.h)
                                val first = range.f
                                var index = range.g
                                // Walk the queued requests from newest to oldest to find where the new one fits
                                run search@{
                                    if (first <= index) {
                                        while (true) {
                                            // Entries whose request yields null are skipped and
                                            // neither placed against nor cancelled.
                                            val existing = (requests.f[index] as w.f_2).a.a() as q1.c_2?
                                            if (existing != null) {
                                                val intersection = target.e(existing)
                                                // When target.e(existing) equals target, the new
                                                // entry goes right after that one, so an entry at
                                                // index 2 places the new one at 3, and the search
                                                // stops.
                                                if (intersection == target) {
                                                    requests.b(index + 1, pending)
                                                    return@search
                                                }
                                                // When the result equals neither the new rect nor
                                                // the existing one, every entry from this index to
                                                // the end gets the CancellationException, newest
                                                // first.
                                                if (intersection != existing) {
                                                    val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    // The inner loop runs from the last index down to
                                                    // index, inclusive; with four entries and index 1 it
                                                    // touches 3, 2 and 1.
                                                    var i = requests.h - 1
                                                    if (index <= i) {
                                                        while (true) {
                                                            (requests.f[i] as w.f_2).b.r(cancellation)
                                                            if (i == index) {
                                                                break
                                                            }
                                                            i--
                                                        }
                                                    }
                                                }
                                            }
                                            // Stops after examining range.f so the loop never
                                            // steps below the range.
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached only when no entry matched the placement test; the
                                    // new entry then goes to the front of the list.
                                    requests.b(0, pending)
                                }
                                // When responder.A is false, responder.H0(0L) is called after the
                                // entry is queued.
                                if (!responder.A) {
                                    responder.H0(0L)
                                }
                            }
                            // q() either reports COROUTINE_SUSPENDED or a value; any non-suspended
                            // value is replaced by Unit.
                            outcome = continuation.q()
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = done
                            }
                        } else {
                            outcome = done
                        }
                        // done stays Unit unless the wait suspended, so the caller gets either
                        // Unit or the suspension marker.
                        if (outcome === COROUTINE_SUSPENDED) {
                            done = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming at label 1 only checks the result and returns Unit.
                return done
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // stateB is copied to stateA so the value is available when the branch
                        // continues after label 1.
                        stateA = stateB as f6.i_2
                        label = 1
                        throw IllegalStateException("Not implemented")
                    }
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // From label 1 the resume value is read and passed to future.f.i.
                val future = stateA as f6.i_2
                val value = result.getOrThrow()
                future.f.i(value)
                return Unit
            }
            3 -> {
                // stateB is read on every entry, so it must stay set across the suspension.
                val backStack = stateB as u0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Nothing happens when the list has one entry or none.
                        if ((backStack.getValue() as List<*>).size > 1) {
                            // Takes the second-to-last entry: for a list of size 3 this is index
                            // 1.
                            val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as f5.i_2
                            val transition = stateA as x0_2
                            // The fraction comes from stateC.h() and is read just before the call
                            // that may suspend.
                            val fraction = (stateC as z0_2).h()
                            label = 1
                            if (transition.o(fraction, entry, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val channel: t8.q_2
                var iterator: t8.b_2
                var hasNext: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // stateC is the source; it serves both as the channel to close and as the
                        // base of the iterator.
                        val source = stateC as t8.c_2
                        channel = source
                        try {
                            // The iterator is created inside the try so that a failure here also
                            // passes the channel to t8.j.b before rethrowing.
                            iterator = t8.b_2(source)
                            // Channel and iterator are saved before the first wait so the label 1
                            // path can restore them.
                            stateA = channel
                            stateB = iterator
                            label = 1
                            hasNext = iterator.b(this)
                            if (hasNext === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Any failure passes the channel to t8.j.b together with the exception
                            // before it is rethrown.
                            t8.j.b(channel, e)
                            throw e
                        }
                    }
                    1 -> {
                        // Resumed after a wait: iterator and channel come back from the slots and
                        // the resume value is the Boolean loop condition.
                        iterator = stateB as t8.b_2
                        channel = stateA as t8.q_2
                        try {
                            hasNext = result.getOrThrow()
                        } catch (e: Throwable) {
                            t8.j.b(channel, e)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Each pass handles one item and then waits again; a false result ends the
                    // loop.
                    while (hasNext as Boolean) {
                        iterator.c()
                        // l1_2.b is set to false for each item before the check below.
                        l1_2.b.set(false)
                        var pending = false
                        // The check is made while holding the lock i1.p_2.c, and i1.p_2.a() is
                        // called only after leaving it.
                        synchronized(i1.p_2.c) {
                            val changes = i1.p_2.j.h
                            if (changes != null && changes.h()) {
                                pending = true
                            }
                        }
                        // Nothing is done for an item when i1.p_2.j.h is null or its h() returns
                        // false.
                        if (pending) {
                            i1.p_2.a()
                        }
                        // Slots are refreshed before every wait because the branch resumes from
                        // label 1 with only these values.
                        stateA = channel
                        stateB = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    t8.j.b(channel, e)
                    throw e
                }
                // Reached only when the loop ends normally; the channel is then passed to e(null).
                channel.e(null)
                return Unit
            }
            5 -> {
                // owner supplies an optional start hook w and end hook x around the work held in
                // stateC.
                val owner = stateB as m0.j
                var failure: Throwable? = null
                var finished = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // A null start hook is skipped and the work runs directly.
                            val onStart = owner.w
                            if (onStart != null) {
                                label = 1
                                if (onStart.k(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure in the start hook skips the work but still leads to the
                            // end hook and a rethrow.
                            failure = e
                        }
                    }
                    // Label 1 means the start hook finished; a failure there is captured, so the
                    // work is skipped.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Label 2 means the work finished; finished prevents running it a second time.
                    2 -> try {
                        result.getOrThrow()
                        finished = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Label 3 means the end hook ran after success, so the branch simply ends.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 4 means the end hook ran after a failure; the saved failure is
                    // rethrown, but a failure of the hook itself is thrown in its place by
                    // getOrThrow.
                    4 -> {
                        val pending = stateA as Throwable
                        result.getOrThrow()
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The work runs only when the start hook succeeded and the work has not already
                // completed.
                if (failure == null && !finished) {
                    try {
                        val work = stateC as n0.e_2
                        label = 2
                        if (work.a(owner, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // With a failure and no end hook, the failure is thrown directly.
                if (failure != null) {
                    val onEnd = owner.x
                    if (onEnd != null) {
                        // The failure is stored before the hook runs because locals do not survive
                        // a suspension.
                        stateA = failure
                        label = 4
                        if (onEnd.k(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // On success a missing end hook ends the branch with Unit.
                val onEnd = owner.x ?: return Unit
                label = 3
                if (onEnd.k(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val widget = stateA as n4.s_2
                        val context = stateB as Context
                        label = 1
                        // Builds a case-19 block through the three-slot constructor, so context
                        // goes to stateB and widget to stateC; create later supplies the scope.
                        val update = GlanceCoroutineBlock(context, widget, null, 19)
                        // Waits for the result of r8.b0_2.i with the wrapped case-19 block before
                        // going on.
                        val outcome = r8.b0_2.i(t0.k1_2(update, null, 4), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Called only after the wrapped run returns; a failure thrown earlier skips this
                // call.
                r8.b0_2.h(stateC as r8.y_2, null)
                return Unit
            }
            7 -> {
                // The result of job.c is not checked, so label 0 always reports
                // COROUTINE_SUSPENDED.
                var outcome: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = stateA as z6.k_2
                        val context = stateB as Context
                        label = 1
                        // On resume at label 1 the branch returns Unit.
                        job.c(context, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            8 -> {
                // The pending result and scope come from the dedicated constructor, so they are
                // typed values.
                val pendingResult = stateB as BroadcastReceiver.PendingResult
                val scope = stateA as w8.c_2
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // stateC is wrapped in ScopeBlockLambda and run through r8.b0_2.i; its
                            // failure is captured, not thrown.
                            val body = ScopeBlockLambda(stateC as Function2<Any?, Any?, Any?>, null)
                            label = 1
                            if (r8.b0_2.i(body, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        // A plain CancellationException without a cause is not logged; every other
                        // failure, including a cancellation with a cause, is logged under
                        // "GlanceAppWidget".
                        if (failure != null && (failure !is CancellationException || failure.cause != null)) {
                            Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", failure)
                        }
                    } finally {
                        // The scope goes to r8.b0_2.h even when logging throws, thanks to the
                        // finally.
                        r8.b0_2.h(scope, null)
                    }
                } finally {
                    // finish() is called last on every path; an IllegalStateException from it is
                    // ignored and the branch returns Unit.
                    try {
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                    }
                }
                return Unit
            }
            9 -> {
                val tracker: n5.k_2
                val lock: ReentrantLock
                var failure: Throwable? = null
                // Label 2 means the notification step finished; the lock and tracker come back
                // from the slots and a failure is kept for the unlock path.
                if (label == 2) {
                    lock = stateA as ReentrantLock
                    tracker = stateB as n5.k_2
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val connection: n5.g0_2
                    val inTransaction: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // The connection comes from stateB, which create filled from the
                            // invoke argument.
                            connection = stateB as n5.g0_2
                            stateB = connection
                            label = 1
                            inTransaction = connection.d(this)
                            if (inTransaction === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            connection = stateB as n5.g0_2
                            inTransaction = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // When connection.d returns true the branch ends without touching the tracker
                    // or its locks.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val owner = stateC as n5.p0_2
                    // tracker.e and tracker.a are two ReentrantLocks taken in that order;
                    // tracker.a is released before notifying, tracker.e only at the end.
                    tracker = owner.h
                    lock = tracker.e
                    // If setting the flag or taking the second lock throws, the first lock is
                    // released before rethrowing.
                    lock.lock()
                    val versionLock: ReentrantLock
                    try {
                        // tracker.f is true while this branch holds tracker.e and is reset to
                        // false on every exit path below.
                        tracker.f = true
                        versionLock = tracker.a
                        versionLock.lock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    var operations: Array<n5.j?>?
                    try {
                        // When tracker.d is false nothing has changed and no operations are
                        // produced; it is cleared once read.
                        if (tracker.d) {
                            tracker.d = false
                            val length = tracker.b.size
                            operations = arrayOfNulls(length)
                            var changed = false
                            // For each slot, a count above zero means active; a change from the
                            // stored state flips it and records ADD or REMOVE, otherwise NO_OP.
                            // With counts [2, 0, 1] and states [false, false, true] the result is
                            // [ADD, NO_OP, NO_OP].
                            for (i in 0 until length) {
                                val active = tracker.b[i] > 0L
                                val states = tracker.c
                                val operation: n5.j
                                if (active != states[i]) {
                                    states[i] = active
                                    operation = if (active) n5.j.ADD else n5.j.REMOVE
                                    changed = true
                                } else {
                                    operation = n5.j.NO_OP
                                }
                                operations[i] = operation
                            }
                            // An array of only NO_OP entries is dropped, so no notification is
                            // made.
                            if (!changed) {
                                operations = null
                            }
                        } else {
                            operations = null
                        }
                    } catch (e: Throwable) {
                        // On failure the second lock is released first and then the first, before
                        // the error is rethrown.
                        try {
                            versionLock.unlock()
                            throw e
                        } catch (inner: Throwable) {
                            lock.unlock()
                            throw inner
                        }
                    }
                    try {
                        versionLock.unlock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    // tracker.e stays held while connection.c runs with the IMMEDIATE mode and the
                    // operations.
                    if (operations != null && operations.size != 0) {
                        try {
                            val mode = n5.f0_2.IMMEDIATE
                            val notify = n5.o0_2(operations, owner, connection, null)
                            // Tracker and lock are saved so the label 2 path can reset the flag
                            // and unlock after the suspension.
                            stateB = tracker
                            stateA = lock
                            label = 2
                            if (connection.c(mode, notify, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                }
                // A failure from the notification still resets tracker.f and releases the lock
                // before it propagates.
                if (failure != null) {
                    try {
                        tracker.f = false
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                }
                // The normal path resets the flag and unlocks exactly once.
                try {
                    tracker.f = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return Unit
            }
            10 -> {
                val target: b8.x_2
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        target = stateB as b8.x_2
                        val source = stateC as p5.u_2
                        // The target is saved in stateA because stateB is not read back after
                        // resuming.
                        stateA = target
                        label = 1
                        value = source.a(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        target = stateA as b8.x_2
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value produced by source.a, whether returned directly or delivered on
                // resume, is stored in target.f.
                target.f = value
                return Unit
            }
            11 -> {
                val deferred: r8.p_2
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope is read before stateA is reused to hold the deferred across
                        // the call.
                        val scope = stateA as r8.y_2
                        deferred = stateB as r8.q_2
                        val block = stateC as Function2<Any?, Any?, Any?>
                        // The block's result or exception is wrapped in a Result, so a failing
                        // block still completes the deferred instead of ending the branch.
                        outcome = try {
                            stateA = deferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        // After a suspension the block's outcome arrives as the resume result and
                        // is wrapped the same way.
                        deferred = stateA as r8.p_2
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The deferred receives the plain value on success, or r8.s_2 wrapping the
                // exception with false on failure.
                val failure = outcome.exceptionOrNull()
                val job = deferred as r8.q_2
                if (failure == null) {
                    job.Z(outcome.getOrNull())
                } else {
                    job.Z(r8.s_2(failure, false))
                }
                return Unit
            }
            12 -> {
                val state = stateB as q1_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as k1_2
                        // state is read through c2.a_2(11, state), wrapped by v2_2 and y6.e_2, and
                        // collected by g5.w_2 with the scope and stateC.
                        val reader = c2.a_2(11, state)
                        val producer = v2_2(reader, null)
                        val flow = y6.e_2(producer)
                        val collector = g5.w_2(scope, state, stateC as u0_2)
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as r8.y_2
                        val source = stateB as o2_2
                        // Same chain as case 12, but the source is stateB read through g5.v_2, and
                        // the collector is a1_2 built from stateC and the scope.
                        val reader = g5.v_2(source, 2)
                        val producer = v2_2(reader, null)
                        val flow = y6.e_2(producer)
                        val collector = a1_2(1, stateC as s.c_2, scope)
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                var transition = stateC as x0_2
                val mutex: z8.a_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ((u1_2.b as m7.g_2).getValue() as i1.x_2).c(transition, u1_2.a, transition.g)
                        // transition.j is awaited through e(this) before the fields below are
                        // updated; it is saved with the transition for the resume path.
                        val lock = transition.j
                        stateA = lock
                        stateB = transition
                        label = 1
                        if (lock.e(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // If e(this) did not suspend, the same object is used directly for the
                        // finally below.
                        mutex = lock
                    }
                    1 -> {
                        transition = stateB as x0_2
                        mutex = stateA as z8.c_2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // d takes the current value of b, and a waiting i, if any, receives the same
                    // value and is then cleared so it is used once.
                    transition.d = transition.b.getValue()
                    val waiter = transition.i
                    if (waiter != null) {
                        waiter.j(transition.b.getValue())
                    }
                    transition.i = null
                } finally {
                    // mutex.b(null) runs even when updating the fields throws.
                    mutex.b(null)
                }
                return Unit
            }
            15 -> {
                // The return value of u8.z_2.k is not checked, so label 0 always reports
                // COROUTINE_SUSPENDED and label 1 returns Unit.
                var outcome: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as r8.y_2
                        val list = ArrayList<Any?>()
                        val interactions = (stateB as x.i_2).a
                        val collector = g5.w_2(list, scope, stateC as o1_2, 3)
                        label = 1
                        // The collector gets a new empty list, the scope and stateC, and is handed
                        // the interactions from stateB.a.
                        u8.z_2.k(interactions, collector, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = stateA as x.i_2
                        val interaction = stateB as x.j
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The optional handle in stateC gets a() only after the interaction was passed to
                // the source; a null handle is skipped.
                val handle = stateC as r8.n0_2?
                handle?.a()
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = stateA as x.i_2
                        val interaction = stateB as x.h_2
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Same as case 16, but for an x.h_2 interaction.
                val handle = stateC as r8.n0_2?
                handle?.a()
                return Unit
            }
            18 -> {
                val worker = stateB as SessionWorker
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as v4.w_2
                        // The worker's f is the context for the combined block built from both
                        // helper blocks.
                        val context = worker.f
                        val sessionBlock = s.b_2(scope, worker, null, 1)
                        val workBlock = p5.o_2(scope, worker, stateC as n4.s_2, null)
                        label = 1
                        // The result of r8.b0_2.i is returned as is, including
                        // COROUTINE_SUSPENDED, so the caller sees either the marker or the final
                        // value.
                        outcome = r8.b0_2.i(g5.y_2(context, workBlock, sessionBlock, null, 14), this)
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as v4.w_2
                        val context = stateB as Context
                        val widget = stateC as n4.s_2
                        val options = v4.v_2()
                        label = 1
                        // Matches the case-19 block built in case 6: scope from create, context in
                        // stateB, widget in stateC; options is a new v4.v_2 and n1_2(4) is passed
                        // with them.
                        if (p2.e_2.C(scope, context, widget, options, n1_2(4), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                val jobRef: AtomicReference<Any?>
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as r8.y_2
                        // jobRef starts empty and is shared with the e4.e_2 block, which may store
                        // a job in it.
                        jobRef = AtomicReference<Any?>(null)
                        val block = e4.e_2(
                            stateB as Function2<Any?, Any?, Any?>,
                            stateC as h2.c0_2,
                            scope,
                            jobRef,
                            null,
                            7
                        )
                        // jobRef replaces the scope in stateA so it can be read after resuming.
                        stateA = jobRef
                        label = 1
                        outcome = r8.b0_2.i(block, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        jobRef = stateA as AtomicReference<Any?>
                        outcome = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the block returns, a job stored in jobRef gets e(null); an empty reference
                // is left alone. The block's result is then returned.
                val job = jobRef.get() as r8.d1_2?
                if (job != null) {
                    job.e(null)
                }
                return outcome
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as r8.y_2
                        val collector = stateB as u8.g_2
                        // The channel is built from stateC with the scope and drained into the
                        // collector, with true passed as the third argument.
                        val channel = (stateC as v8.e_2).g(scope)
                        label = 1
                        if (u8.a0_2.h(collector, channel, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                // inProgress is true only while the block runs; every exit path sets it back to
                // false.
                val inProgress = (stateB as w.l_2).d
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as h1_2
                        // Set before the block starts so the flag is already true during the
                        // block's first suspension.
                        inProgress.setValue(true)
                        try {
                            val block = stateC as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A failure thrown before the first suspension also clears the flag.
                            inProgress.setValue(false)
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on normal completion, immediately or after resuming.
                inProgress.setValue(false)
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = stateA as w.l_2
                        val mutex = state.c
                        val receiver = state.b
                        val priority = stateB as f1_2
                        // Builds a case-22 block with state in stateB and the user block in
                        // stateC, leaving stateA for the scope that create supplies.
                        val block = GlanceCoroutineBlock(state, stateC as Function2<Any?, Any?, Any?>, null, 22)
                        label = 1
                        // MutateLambda receives the priority, state.c, the case-22 block and
                        // state.b, and its run is awaited.
                        if (r8.b0_2.i(MutateLambda(priority, mutex, block, receiver, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as z1_2
                        val gesture = stateB as w.h0_2
                        val state = stateC as b2_2
                        // The action passed to gesture.i is built from the scope and state.
                        val action = u.r_2(11, scope, state)
                        label = 1
                        if (gesture.i(action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as h1_2
                        val state = stateB as b2_2
                        // state.k is set to the scope before the block runs, while the block
                        // itself receives state.l.
                        state.k = scope
                        val block = stateC as Function2<Any?, Any?, Any?>
                        val inner = state.l
                        label = 1
                        if (block.invoke(inner, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = stateA as Function3<Any?, Any?, Any?, Any?>
                        val target = stateB as g1_2
                        // The position is read from stateC.c and converted by q1.b_2 before block
                        // is called with target and the result.
                        val position = (stateC as d2.w_2).c
                        val offset = q1.b_2(position)
                        label = 1
                        if (block.invoke(target, offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            27 -> {
                val scope: r8.y_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = stateA as r8.y_2
                        val job = stateB as r8.d1_2
                        // The scope is kept in stateA while waiting on job.T so it survives the
                        // suspension.
                        stateA = scope
                        label = 1
                        if (job.T(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = stateA as r8.y_2
                        result.getOrThrow()
                    }
                    // Label 2 means the block has already run; resuming just finishes.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = stateC as Function2<Any?, Any?, Any?>
                // stateA is cleared before the block runs because the scope is no longer needed
                // after this point.
                stateA = null
                label = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as r8.y_2
                        val recomposer = stateB as r1_2
                        val frame = stateC as w0.r0_2
                        label = 1
                        // Passes the scope and frame from the slots to recomposer.g and waits for
                        // it.
                        if (recomposer.g(scope, frame, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val flow = stateC as u8.f_2
                val coroutineContext = stateB as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = stateA as k1_2
                        // With EmptyCoroutineContext the flow is collected right here by m2(scope,
                        // 0); any other context runs the collection through r8.b0_2.F with that
                        // context.
                        if (coroutineContext == EmptyCoroutineContext) {
                            val collector = m2(scope, 0)
                            label = 1
                            if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // The wrapped block carries the flow and scope, with 13 as its
                            // selector.
                            val block = t0.k1_2(flow, scope, null, 13)
                            label = 2
                            if (r8.b0_2.F(coroutineContext, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Both paths end the same way: the resume result is checked and Unit returned.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
