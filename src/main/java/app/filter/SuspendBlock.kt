/*
 * Runs one of twenty-six coroutine bodies, chosen by the integer kind, on top of the stdlib
 * SuspendLambda state machine. invoke asks create for a new instance bound to the caller's
 * continuation and starts it through invokeSuspend. create passes on kind and arg, and for kind 0
 * also the index held in label, so every other new instance starts at label 0. invokeSuspend
 * switches on kind. Before each suspending call, a branch stores the next resume point in label
 * and returns COROUTINE_SUSPENDED when that call suspends, so a later resumption re-enters the
 * same branch past the finished steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.filter

import android.util.Log
import android.widget.Magnifier

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

import app.filter.v_2

import co.telvetra.solmelio.MainActivity
import co.telvetra.solmelio.SolmeLioApplication

import ui.touch.m0_2

import database.AppContainer
import database.Cache

import app.ui.layout.b1_2
import app.ui.layout.e0_2

import java.util.Arrays

import k2.k2_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import models.AlertAction
import app.solmelio.model.App
import models.Apps
import app.solmelio.model.DelayAction
import app.solmelio.model.DismissAction
import models.Filter
import models.HideAction
import models.IgnoreAction
import models.MatchMode
import app.solmelio.model.MuteAction
import models.NotificationLog
import models.PinAction
import models.RepeatAction
import app.solmelio.model.Schedule
import models.SnoozeAction
import app.solmelio.model.TapButtonAction

import app.widget.g1_2

import n5.p0_2

import r8.b0_2
import r8.l0_2

import s.x0_2

import app.solmelio.worker.f4
import app.solmelio.worker.k1_2
import app.solmelio.worker.l2

import app.ui.draw.d1_2
import app.ui.draw.h0_2
import app.ui.draw.i0_2
import app.ui.draw.n0_2

import app.proto.g0_2

import u8.a0_2

import ui.ActivitySuspendBlock

import utils.AppUtils
import utils.Constants

import viewmodels.MainViewModel

import w0.a1_2
import w0.s1_2

// Several suspend blocks merged into one class; [kind] selects the body that invokeSuspend runs.
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch in invoke, create and invokeSuspend and is fixed at construction. The arity
     * constructor sets 22, the function constructor sets 11 and the state/index constructor sets
     * 0. A value outside 0..24 reaches the else branches, which cast arg to MainViewModel and
     * create a copy with kind 25.
     */
    val kind: Int
    /**
     * The receiver each branch casts to its own type. Kind 22 writes the scope back here before
     * suspending so the resumed call can read it again.
     */
    var arg: Any? = null
    /**
     * Resume point: 0 means the body has not started, and n means it is resuming after the step
     * that set n. Kind 0 uses this field to hold its target index instead, because its branch
     * never suspends.
     */
    var label = 0

    /**
     * Used only for kind 22. arg stays null here and is filled by create with the value passed to
     * invoke.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 22
    }

    /**
     * Stores the function that the kind 11 branch later calls with this block as its continuation.
     */
    constructor(block: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 11
        arg = block
    }

    /**
     * The index goes into label, and create copies label back into this constructor, so the index
     * survives the copy that invoke makes.
     */
    constructor(state: v_2, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        arg = state
        // For this kind the label field carries the target index
        label = index
    }

    /**
     * General constructor used by create for most kinds; kind comes last so it does not clash with
     * the other overloads.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Each call runs a fresh copy rather than this instance, so one template can be invoked many
     * times. Kind 0 discards the body's result and yields Unit. Kind 19 yields COROUTINE_SUSPENDED
     * whatever its body returned. Every other kind yields the body's own return, which is Unit, a
     * value or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> {
                val block = create(scope, completion as Continuation<*>) as SuspendBlock
                block.invokeSuspend(Result.success(Unit))
                Unit
            }
            19 -> {
                val block = create(scope, completion as Continuation<*>) as SuspendBlock
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> {
                val block = create(scope, completion as Continuation<*>) as SuspendBlock
                block.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The cast in each case must match the type the branch expects, and a mismatched arg throws
     * ClassCastException here, before any body runs. For kind 22 the incoming value, not this.arg,
     * becomes the new arg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block = when (kind) {
            0 -> SuspendBlock(this.arg as v_2, label, continuation)
            1 -> SuspendBlock(this.arg as p0.k_2, continuation, 1)
            2 -> SuspendBlock(this.arg as m0_2, continuation, 2)
            3 -> SuspendBlock(this.arg as CoroutineWorker, continuation, 3)
            4 -> SuspendBlock(this.arg as p0.g_2, continuation, 4)
            5 -> SuspendBlock(this.arg as b1_2, continuation, 5)
            6 -> SuspendBlock(this.arg as s1_2, continuation, 6)
            7 -> SuspendBlock(this.arg as g1_2, continuation, 7)
            8 -> SuspendBlock(this.arg as n5.g_2, continuation, 8)
            9 -> SuspendBlock(this.arg as p0_2, continuation, 9)
            10 -> SuspendBlock(this.arg as r8.q_2, continuation, 10)
            11 -> SuspendBlock(this.arg as Function1<*, *>, continuation)
            12 -> SuspendBlock(this.arg as x0_2, continuation, 12)
            13 -> SuspendBlock(this.arg as f4, continuation, 13)
            14 -> SuspendBlock(this.arg as MainActivity, continuation, 14)
            15 -> SuspendBlock(this.arg as SolmeLioApplication, continuation, 15)
            16 -> SuspendBlock(this.arg as h0_2, continuation, 16)
            17 -> SuspendBlock(this.arg as i0_2, continuation, 17)
            18 -> SuspendBlock(this.arg as n0_2, continuation, 18)
            19 -> SuspendBlock(this.arg as d1_2, continuation, 19)
            20 -> SuspendBlock(this.arg as AppContainer, continuation, 20)
            21 -> SuspendBlock(this.arg as s.b_2, continuation, 21)
            22 -> { val fresh = SuspendBlock(2, continuation); fresh.arg = value; fresh }
            23 -> SuspendBlock(this.arg as m5.a_2, continuation, 23)
            24 -> SuspendBlock(this.arg as y2.c_2, continuation, 24)
            else -> SuspendBlock(this.arg as MainViewModel, continuation, 25)
        }
        return block as Continuation<Unit>
    }

    /**
     * In every branch, a label that the branch never sets raises IllegalStateException, and
     * throwOnFailure rethrows any exception the resumed call delivered. Branches that resume at
     * step 1 mostly just finish with Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val cs = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                result.throwOnFailure()
                val state = arg as v_2
                val index = label
                val position = state.e
                // Resets the tracker only when the values read from position.b and position.c
                // differ from (index, 0). With index 3, a current pair of (3, 0) leaves the
                // tracker alone, while (2, 0) or (3, 1) clears it.
                if ((position.b as a1_2).h() != index || (position.c as a1_2).h() != 0) {
                    val tracker = state.n
                    tracker.c()
                    tracker.b = null
                }
                // The position is set afterwards, so the check above compares against the old
                // pair. After that, d is cleared and l is called on k if k is present.
                position.f(index, 0)
                position.d = null
                state.k?.l()
                return unit
            }
            1 -> {
                if (label != 0) { if (label == 1) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    val animatable = ((arg as p0.k_2).h as s.k_2)
                    // The spec is built from fixed numbers and passed, with arg's h field and a
                    // target of 0.0f, to s.d_2.f. Resuming at label 1 simply ends the block.
                    val spec = s.d_2.l(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (s.d_2.f(animatable, 0.0f, spec, p0.r_2(5), this) === cs) return cs }
                return unit
            }
            2 -> {
                val node = arg as m0_2
                // Resumption is accepted at label 1 or 2, but this branch itself only ever stores
                // 2.
                if (label != 0) { if (label == 1 || label == 2) result.throwOnFailure() else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                else { result.throwOnFailure()
                    val handler = node.v
                    label = 2
                    if (handler.invoke(node, this) === cs) return cs }
                return unit
            }
            3 -> {
                val worker = arg as CoroutineWorker
                // On every path past the label check, future is completed either with the worker's
                // result or with the exception raised by doWork, by the resumed call, or by set.
                val future = worker.future
                var value: Any? = null
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try { result.throwOnFailure(); value = result.getOrNull() } catch (e: Throwable) { future.setException(e); return unit } }
                else { result.throwOnFailure()
                    try { label = 1
                        value = worker.doWork(this); if (value === cs) return cs } catch (e: Throwable) { future.setException(e); return unit } }
                // A value that is not a ListenableWorker.Result fails the cast, and that exception
                // goes to setException instead of escaping.
                try { future.set(value as ListenableWorker.Result) } catch (e: Throwable) { future.setException(e) }
                return unit
            }
            4 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); val owner = arg as p0.g_2; label = 1
                    // Starts b0_2.i on a lifecycle object built from owner; the block finishes
                    // when that call returns or resumes.
                    val outcome = b0_2.i(androidx.lifecycle.q_2(owner, null, 5), this); if (outcome === cs) return cs }
                return unit
            }
            5 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    val owner = arg as b1_2; val holder = p.h0_2(); val flow = owner.a.a
                    val collector = g0.a1_2(0, holder, owner)
                    // Starts collecting owner.a.a with a collector built from holder and owner.
                    // The branch returns COROUTINE_SUSPENDED without looking at the collect call's
                    // own return, and finishes with Unit when resumed at label 1.
                    u8.z_2.k(flow, collector, this); return cs }
                return unit
            }
            6 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if ((arg as s1_2).M(this) === cs) return cs }
                return unit
            }
            7 -> {
                val error: Throwable
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // A success on resume returns Unit, and a failure is kept in error for the log
                    // call below.
                    try { result.throwOnFailure(); return unit } catch (e: Throwable) { error = e } }
                else { result.throwOnFailure()
                    val service = arg as g1_2
                    // items is computed outside the try, so an exception from n4.i_2 propagates
                    // instead of being logged.
                    val items = n4.i_2(service.b)
                    try { label = 1
                        if (g1_2.a(service, items, this) === cs) return cs; return unit
                    } catch (e: Throwable) { error = e } }
                // Reached only on failure. The int returned by Log.e becomes the block's result
                // instead of Unit.
                return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error)
            }
            8 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); val owner = arg as n5.g_2; label = 1
                    if (owner.b.f(this) === cs) return cs }
                return unit
            }
            9 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if ((arg as p0_2).f(this) === cs) return cs }
                return unit
            }
            10 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Unlike most branches, this one returns the resumed value itself. On the
                    // first run it returns m0's result directly, which may be COROUTINE_SUSPENDED.
                    result.throwOnFailure(); return result.getOrNull() }
                result.throwOnFailure(); label = 1
                return (arg as r8.q_2).m0(this)
            }
            11 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    // The stored function receives this block as its continuation, so the
                    // function's completion resumes this branch at label 1.
                    if ((arg as Function1<Any?, Any?>).invoke(this) === cs) return cs }
                return unit
            }
            12 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if (x0_2.i(arg as x0_2, this) === cs) return cs }
                return unit
            }
            13 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure()
                    // Same shape as kind 5: a collector built from a fresh reference and owner
                    // collects owner.t.a, and the branch completes when resumed at label 1.
                    val ref = b8.v_2(); val owner = arg as f4; val flow = owner.t.a
                    val collector = g0.a1_2(3, ref, owner); label = 1
                    u8.z_2.k(flow, collector, this); return cs }
                return unit
            }
            14 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); val scheduler = l0_2.a; val dispatcher = y8.d_2.h; val block = ActivitySuspendBlock((arg as MainActivity), null, 2)
                    label = 1
                    // Runs an ActivitySuspendBlock for the activity on the dispatcher y8.d_2.h
                    // through b0_2.F and waits for it before finishing.
                    if (b0_2.F(dispatcher, block, this) === cs) return cs }
                return unit
            }
            15 -> {
                val application = arg as SolmeLioApplication
                // Two steps. Label 1 follows AppUtils.initialize, and label 2 follows the flow
                // collection. Resuming at 1 falls through to start the collection, and resuming at
                // 2 ends the block.
                if (label != 0) { when (label) { 1 -> result.throwOnFailure(); 2 -> { result.throwOnFailure(); return unit }; else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } }
                else { result.throwOnFailure(); label = 1
                    if (AppUtils.initialize(application, this) === cs) return cs }
                // Builds a flow from the database tied to the table name "notifications"; it is
                // then handed to a0_2.f along with a block over the application.
                val notificationsFlow = p2.e_2.i(application.container().repository().dao.db, arrayOf("notifications"), g0_2(20))
                label = 2
                if (a0_2.f(notificationsFlow, n4.s1_2(application, null, 2), this) === cs) return cs
                return unit
            }
            16 -> {
                val node = arg as h0_2
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); val config = (j2.k_2.h(node, k2.g1_2.s) as k2_2)
                    label = 1
                    if (b0_2.j(config.c(), this) === cs) return cs }
                // Runs whether b0_2.j finished at once or on resume, so R is invoked only after
                // that call completes, and only if R is set.
                node.R?.invoke()
                return unit
            }
            17 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure()
                    // Three fresh references are shared with the collector e0_2, which also
                    // receives the node; the branch completes when resumed at label 1.
                    val firstRef = b8.v_2(); val secondRef = b8.v_2(); val thirdRef = b8.v_2()
                    val node = arg as i0_2; val flow = node.t.a
                    val collector = e0_2(firstRef, secondRef, thirdRef, node, 2); label = 1
                    u8.z_2.k(flow, collector, this); return cs }
                return unit
            }
            18 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if (d8.a_2.k(arg as n0_2, null, this) === cs) return cs }
                return unit
            }
            19 -> {
                val node = arg as d1_2
                // Set when resuming at label 1, so the receive from channel that just completed is
                // not started again before the loop.
                var resumedFromReceive = false
                if (label != 0) {
                    if (label == 1) { result.throwOnFailure(); resumedFromReceive = true }
                    else if (label == 2) { result.throwOnFailure(); node.y?.let { (it.g as Magnifier).update() } }
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else result.throwOnFailure()
                // A resumption at label 2 arrives here after its update with resumedFromReceive
                // still false, so it first waits on the channel once more, if a channel is
                // present.
                if (!resumedFromReceive) {
                    val channel = node.D
                    if (channel != null) {
                        label = 1
                        if (channel.k(this) === cs) return cs
                    }
                }
                // Each pass waits for a frame and updates the magnifier while node.y is set, then
                // waits on node.D if present. The loop exits only when one of those calls
                // suspends, and label then says which call will resume it.
                while (true) {
                    if (node.y != null) {
                        val frameCallback = l2(5); label = 2
                        if (w0.q_2.t(context).M(i1.a_2(frameCallback, 1), this) === cs) break
                        // Magnifier.update refreshes the magnifier's content after the frame wait
                        // returns without suspending.
                        node.y?.let { (it.g as Magnifier).update() }
                    }
                    val channel = node.D
                    if (channel != null) {
                        label = 1
                        if (channel.k(this) === cs) break
                    }
                }
                return cs
            }
            20 -> {
                val container = arg as AppContainer
                // Steps: 1 after reading filters, 2 after reading logs, 3 after inserting filters,
                // 4 after inserting logs. Starting fresh with both tables empty runs 1, 2, 3 and 4
                // in turn; if filters already exist, the block ends after step 1 and writes
                // nothing.
                val resumedAt = label
                if (resumedAt < 0 || resumedAt > 4) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.throwOnFailure()
                if (resumedAt == 4) return unit
                if (resumedAt != 3) {
                    val logs: Any?
                    if (resumedAt != 2) {
                        val filters: Any?
                        if (resumedAt == 0) {
                            val filtersFlow = container.repository().filters()
                            label = 1
                            filters = a0_2.j(filtersFlow, this)
                            if (filters === cs) return cs
                        } else filters = result.getOrNull()
                        // Any existing filter stops the seeding, and the logs check below does the
                        // same, so data is written only when both lists are empty.
                        if (!(filters as List<*>).isEmpty()) return unit
                        val logsFlow = container.repository().notifications()
                        label = 2
                        logs = a0_2.j(logsFlow, this)
                        if (logs === cs) return cs
                    } else logs = result.getOrNull()
                    if (!(logs as List<*>).isEmpty()) return unit
                    // Both tables are empty: seed sample filters
                    val repository = container.repository()
                    // Ten sample filters are inserted together in one insertFilters call.
                    val demoFilters = arrayOf(
                        Filter(App("Clock", "com.google.android.deskclock"), "Upcoming alarm",
                            DismissAction, MatchMode.TITLE, null, null, false, false, 87, 0, 1520),
                        Filter(App("Gmail", "com.google.android.gm"), "Verify your identity",
                            AlertAction, MatchMode.CONTENT, null, null, false, false, 0, 0, 1968),
                        Filter(App("Software update", "com.wssyncmldm"), "software update",
                            TapButtonAction("Remind me"), MatchMode.CONTENT, null,
                            Schedule(n7.l_2.V0(arrayOf<Int>(2, 3, 4, 5, 6)), 3), false, false, 23, 0, 1488),
                        Filter(App("Gmail", "com.google.android.gm"), "[Nn]ewsletter",
                            SnoozeAction(3), MatchMode.OR, null, null, false, true, 1, 0, 1264),
                        Filter(App("WhatsApp", "com.whatsapp"), "Book Club", MuteAction,
                            MatchMode.AND, "^Bob", Schedule(null, 4), false, false, 15, 0, 1472),
                        Filter(App("WhatsApp", "com.whatsapp"), "Photo", HideAction(1), MatchMode.CONTENT, null,
                            null, false, false, 0, 0, 1904),
                        Filter(App("Tumblr", "com.tumblr"), "poll", PinAction, MatchMode.CONTENT, null, null, false, true, 17, 0, 1264),
                        Filter(App("F-Droid", "org.fdroid"), "Update available", IgnoreAction, MatchMode.AND,
                            "SolmeLio|Alarmetrics|FileFlow", null, false, false, 0, 0, 1888),
                        Filter(Apps.ALL, "urgent", RepeatAction(5), MatchMode.OR, null, null, false, false, 0, 0, 1904),
                        Filter(App("Twitch", "tv.twitch.android.app"), "live", DelayAction(60), MatchMode.OR,
                            null, null, false, false, 0, 0, 1904))
                    // The seeding of notification history below is reached either by falling
                    // through from a non-suspending insert or by resuming at label 3.
                    label = 3
                    if (repository.insertFilters(demoFilters, this) === cs) return cs
                }
                // Then seed sample notification history
                val repository = container.repository()
                // Timestamps are offsets back from the current time in milliseconds; for example
                // 172800000 ms is 48 hours and 180000 ms is 3 minutes.
                val samples = arrayOf(
                    NotificationLog("Download paused", "A software update is available.",
                        "Software update", System.currentTimeMillis() - 172800000, 0, 112),
                    NotificationLog("Upcoming alarm", "Wed 8:30 AM - Wake up", "Clock",
                        System.currentTimeMillis() - 100800000, 0, 112),
                    NotificationLog("Upcoming alarm", "Wed 11:30 AM - Exercise", "Clock",
                        System.currentTimeMillis() - 90000000, 0, 112),
                    NotificationLog("editor@newsletter.example",
                        "The week: a microphone, a ropeway, and something very sour.\nHello!\nOver the last few days...",
                        "Gmail", System.currentTimeMillis() - 10800000, 0, 80),
                    NotificationLog("Book Club",
                        "Bob: Please go for something lighter this time. I'm tired of tomes!", "WhatsApp",
                        System.currentTimeMillis() - 2220000, 0, 112),
                    NotificationLog("Poll finale alert",
                        "Check the poll results for \"Do you pronounce Z as Zed?\".", "Tumblr",
                        System.currentTimeMillis() - 180000, 0, 112))
                label = 4
                val dao = repository.dao
                // The copy length 6 equals the array's length, so the whole array is passed on to
                // u.r_2 together with dao.
                val copied = Arrays.copyOf(samples, 6)
                val db = dao.db
                // label is already 4, so resuming after this database call goes straight to the
                // early return at the top of the branch.
                if (p2.e_2.x(u.r_2(7, dao, copied), db, this, false, true) === cs) return cs
                return unit
            }
            21 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if ((arg as s.b_2).k(this) === cs) return cs }
                return unit
            }
            22 -> {
                // On resume the scope is read back from arg, where the loop stored it before
                // suspending.
                val scope = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    val current = arg as CoroutineScope; result.throwOnFailure(); current
                } else { result.throwOnFailure(); arg as CoroutineScope }
                // Waits one frame per pass for as long as b0_2.s reports the scope's context as
                // true, and returns Unit once it reports false.
                while (b0_2.s(scope.coroutineContext)) {
                    val frameCallback = l2(5); arg = scope; label = 1
                    if (w0.q_2.t(context).M(frameCallback, this) === cs) return cs }
                return unit
            }
            23 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure(); return result.getOrNull() }
                result.throwOnFailure()
                // Reads the f field of arg as t8.c_2 and passes it to k1_2. Like kind 10, the
                // branch returns b0_2.i's result directly on start and the resumed value on
                // resume.
                val channel = (arg as m5.a_2).f as t8.c_2
                label = 1
                return b0_2.i(k1_2(channel, null, 8), this)
            }
            24 -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure(); label = 1
                    if ((arg as y2.c_2).b(this) === cs) return cs }
                return unit
            }
            else -> {
                if (label != 0) { if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure() }
                else { result.throwOnFailure()
                    val defaults = Constants.values; val viewModel = (arg as MainViewModel)
                    val repository = viewModel.repository; label = 1
                    // The cache is emptied before the database call, so its entries are gone even
                    // while that call is suspended.
                    Cache.entries.clear()
                    val db = repository.dao.db
                    // Runs the g0_2 block against the repository's database through p2.e_2.x, and
                    // finishes with Unit once that call completes.
                    if (p2.e_2.x(g0_2(24), db, this, false, true) === cs) return cs }
                return unit
            }
        }
    }
}
