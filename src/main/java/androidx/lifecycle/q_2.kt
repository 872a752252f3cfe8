/*
 * Packs twelve coroutine bodies into one class, with the tag j choosing which body runs. A
 * template instance is built by one of four constructors. The framework calls p to make a fresh
 * copy for each input, then calls t on that copy to run the body, while i does both steps for a
 * direct two-argument call. The bodies attach a lifecycle observer, rewrite or prune widget
 * receiver and provider preferences, rebuild a state message, swap a job atomically, block on a
 * deferred result, look up a session, and publish app lists to view models.
 */
package androidx.lifecycle

import android.content.pm.PackageManager
import androidx.glance.session.SessionWorker
import co.telvetra.solmelio.WidgetReceiver
import co.telvetra.solmelio.services.NotificationListener
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import app.widget.k1_2
import r8.d1_2
import r8.r1_2
import app.filter.store.AppListCache
import app.filter.ui.FilterEditViewModel
import app.filter.ui.NotificationsViewModel

/**
 * Several suspend blocks grouped in one class: [j] selects the block that runs,
 * [l] holds the value it captured and [k] the argument it was created with.
 */
class q_2 : s7.i_2, a8.f_2 {
    /**
     * Ranges over 0 to 10 for the named branches. Any other value takes the else branch, which
     * expects a FilterEditViewModel in k and a PackageManager in l.
     */
    @JvmField
    val j: Int

    /**
     * Its type depends on j, for example a receiver list for tag 2 and a PackageManager for tags
     * 10 and 11. The casts in p and t throw ClassCastException when the type does not match the
     * tag.
     */
    @JvmField
    val l: Any?

    @JvmField
    var k: Any? = null

    /**
     * Always tags 7. The stored block is later called with the raw value taken from the
     * connection.
     */
    constructor(d: a8.d_2, c: q7.c_2?) : super(2, c) {
        j = 7
        l = d
    }

    /**
     * Always tags 6. The block is launched on its own coroutine, and t blocks until it finishes.
     */
    constructor(f: a8.f_2, c: q7.c_2?) : super(2, c) {
        j = 6
        l = f as s7.i_2
    }

    /**
     * Used for tags 10 and 11, where k holds the view model from the start instead of receiving an
     * input from p.
     */
    constructor(viewModel: v0_2, manager: PackageManager, c: q7.c_2?, id: Int) : super(2, c) {
        j = id
        k = viewModel
        l = manager
    }

    /**
     * General form for the remaining tags. Here k stays null until p assigns the input to it.
     */
    constructor(captured: Any?, c: q7.c_2?, id: Int) : super(2, c) {
        j = id
        l = captured
    }

    /**
     * Binds o through p, then runs the copy at once with Unit as its resumed result. Tags 0, 9, 10
     * and the else branch return Unit, and the other tags return whatever t produced.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        return when (j) {
            0 -> {
                (p(o as r8.y_2, o1 as q7.c_2) as q_2).t(Unit)
                Unit
            }
            1 -> (p(o as e4.d0_2, o1 as q7.c_2) as q_2).t(Unit)
            2 -> (p(o as h4.b_2, o1 as q7.c_2) as q_2).t(Unit)
            3 -> (p(o as h4.b_2, o1 as q7.c_2) as q_2).t(Unit)
            4 -> (p(o as r4.s_2, o1 as q7.c_2) as q_2).t(Unit)
            5 -> (p(o as r8.y_2, o1 as q7.c_2) as q_2).t(Unit)
            6 -> (p(o as r8.y_2, o1 as q7.c_2) as q_2).t(Unit)
            7 -> (p(o as p5.k_2, o1 as q7.c_2) as q_2).t(Unit)
            8 -> (p(o as v4.k_2, o1 as q7.c_2) as q_2).t(Unit)
            9 -> {
                (p(o as List<*>, o1 as q7.c_2) as q_2).t(Unit)
                Unit
            }
            10 -> {
                (p(o as r8.y_2, o1 as q7.c_2) as q_2).t(Unit)
                Unit
            }
            else -> {
                (p(o as r8.y_2, o1 as q7.c_2) as q_2).t(Unit)
                Unit
            }
        }
    }

    /**
     * Always builds a new instance and leaves this one untouched, so one template can start many
     * runs. Each copy carries the template's l and takes the call's input as k. Tags 10 and 11
     * ignore the input because the view model already sits in k.
     */
    override fun p(input: Any?, c: q7.c_2): q7.c_2 {
        return when (j) {
            0 -> {
                val lambda = q_2(l as r_2, c, 0)
                lambda.k = input
                lambda
            }
            1 -> {
                val lambda = q_2(l as e4.d0_2, c, 1)
                lambda.k = input
                lambda
            }
            2 -> {
                val lambda = q_2(l as ArrayList<*>, c, 2)
                lambda.k = input
                lambda
            }
            3 -> {
                val lambda = q_2(l as Set<*>, c, 3)
                lambda.k = input
                lambda
            }
            4 -> {
                val lambda = q_2(l as k1_2, c, 4)
                lambda.k = input
                lambda
            }
            5 -> {
                val lambda = q_2(l as p0.g_2, c, 5)
                lambda.k = input
                lambda
            }
            6 -> {
                val lambda = q_2((l as s7.i_2) as a8.f_2, c)
                lambda.k = input
                lambda
            }
            7 -> {
                val lambda = q_2(l as a8.d_2, c)
                lambda.k = input
                lambda
            }
            8 -> {
                val lambda = q_2(l as SessionWorker, c, 8)
                lambda.k = input
                lambda
            }
            9 -> {
                val lambda = q_2(l as NotificationListener, c, 9)
                lambda.k = input
                lambda
            }
            10 -> q_2(k as NotificationsViewModel, l as PackageManager, c, 10)
            else -> q_2(k as FilterEditViewModel, l as PackageManager, c, 11)
        }
    }

    /**
     * Every branch except 9 passes result to m7.a_2.e before reading k or l. The value returned by
     * a branch becomes the coroutine's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun t(result: Any?): Any? {
        return when (j) {
            0 -> {
                m7.a_2.e(result)
                val scope = k as r8.y_2
                val owner = l as r_2
                val lifecycle = owner.f
                // Observe the lifecycle, or cancel the scope when it is already below INITIALIZED.
                if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.a(owner)
                } else {
                    r8.b0_2.g(scope.q(), null)
                }
                Unit
            }
            1 -> {
                m7.a_2.e(result)
                val current = k as e4.d0_2
                val expected = l as e4.d0_2
                // True only when the current value is the very same object as the expected one and
                // the expected one is neither e4.b_2 nor e4.g_2. Two equal but distinct objects
                // give false.
                expected !is e4.b_2 && expected !is e4.g_2 && current === expected
            }
            2 -> {
                m7.a_2.e(result)
                // Copies the incoming entries into a new mutable preference object, so the edits
                // below never touch the object that was passed in.
                val map = Collections.unmodifiableMap((k as h4.b_2).a)
                val map1 = n7.z_2.Z(map)
                val prefs = h4.b_2(map1, false)
                val receivers = l as ArrayList<*>
                val providersKey = n4.z0_2.g
                // Collects the runtime class names of all receivers into a set stored under the
                // providers key. These names come from getName, while the per-receiver keys below
                // use canonicalName, so a nested class produces different strings in the two
                // places.
                val names = ArrayList<String>(n7.n_2.a0(receivers, 10))
                for (item in receivers) {
                    names.add((item as WidgetReceiver).javaClass.name)
                }
                val set = n7.m_2.I0(names)
                prefs.b(providersKey, set)
                // Store the provider class of every receiver under its own key.
                for (item in receivers) {
                    val receiver = item as WidgetReceiver
                    val keys = n4.z0_2.d
                    // canonicalName is null for anonymous and local classes, so one such receiver
                    // or provider aborts the whole update with IllegalArgumentException.
                    val receiverName: String = receiver.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no receiver name")
                    val providerKey = n4.t0_2.b(keys, receiverName)
                    val providerName: String = receiver.b.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no provider name")
                    prefs.b(providerKey, providerName)
                }
                // The edited copy returned by c() is this branch's result.
                prefs.c()
            }
            3 -> {
                m7.a_2.e(result)
                var prefs = k as h4.b_2
                // When no provider set was ever stored, the incoming preferences are returned
                // unchanged.
                val providers = prefs.a(n4.z0_2.g) as Set<*>?
                if (providers != null) {
                    val receiverNames = l as Set<String>
                    // Providers whose receivers no longer exist.
                    val stale = ArrayList<Any?>()
                    for (name in providers) {
                        // Example: a stored set {A, B, C} compared with current receivers {A, C}
                        // yields stale [B].
                        if (!receiverNames.contains(name as String)) {
                            stale.add(name)
                        }
                    }
                    if (!stale.isEmpty()) {
                        val map = Collections.unmodifiableMap(prefs.a)
                        val map1 = n7.z_2.Z(map)
                        val frozen = AtomicBoolean(false)
                        val providersKey = n4.z0_2.g
                        val collection: Collection<*>
                        if (stale.isEmpty()) {
                            collection = n7.m_2.I0(providers)
                        } else if (stale is Set<*>) {
                            val remaining = LinkedHashSet<Any?>()
                            for (name in providers) {
                                if (!stale.contains(name)) {
                                    remaining.add(name)
                                }
                            }
                            collection = remaining
                        } else {
                            val remaining = LinkedHashSet<Any?>(providers)
                            remaining.removeAll(stale)
                            collection = remaining
                        }
                        val remainingSet = collection as Set<*>
                        if (frozen.get()) {
                            throw IllegalStateException("Do mutate preferences once returned to DataStore.")
                        }
                        if (remainingSet is Set<*>) {
                            // The surviving names replace the stored set, so in the example the
                            // providers key now holds {A, C}.
                            map1[providersKey] = Collections.unmodifiableSet(n7.m_2.I0(remainingSet))
                        } else {
                            map1[providersKey] = remainingSet
                        }
                        for (name in stale) {
                            // Builds the same per-receiver key that branch 2 wrote and removes it,
                            // so B's provider entry disappears along with its name.
                            val providerKey = n4.t0_2.b(n4.z0_2.d, name as String)
                            if (frozen.get()) {
                                throw IllegalStateException("Do mutate preferences once returned to DataStore.")
                            }
                            map1.remove(providerKey)
                        }
                        val map2 = Collections.unmodifiableMap(map1)
                        val map3 = n7.z_2.Z(map2)
                        // The result is a new preference object over the edited map. When nothing
                        // was stale, the original object is returned as is.
                        prefs = h4.b_2(map3, true)
                    }
                }
                prefs
            }
            4 -> {
                m7.a_2.e(result)
                val state = k as r4.s_2
                val builder = state.d(5) as androidx.glance.appwidget.protobuf.v_2
                // When the builder is not yet based on this state, c() is called and state is
                // copied into the builder's message before any edits are made.
                if (builder.f != state) {
                    builder.c()
                    androidx.glance.appwidget.protobuf.v_2.d(builder.g, state)
                }
                val config = l as k1_2
                val stateBuilder = builder as r4.r_2
                // Reads s() from the message and writes it back through p, then calls o. Every
                // mutation here and in the loop is preceded by c() on the builder being changed.
                val s = (stateBuilder.g as r4.s_2).s()
                stateBuilder.c()
                r4.s_2.p(stateBuilder.g as r4.s_2, s)
                stateBuilder.c()
                r4.s_2.o(stateBuilder.g as r4.s_2)
                // Adds only the entries of config.b whose integer value is contained in config.e.
                // Example: b = {k1 to 3, k2 to 7} with e = {3} adds a single entry for k1 with
                // value 3.
                for (entry in config.b.entries) {
                    val key = entry.key as r4.w_2
                    val intValue = (entry.value as Number).toInt()
                    if (config.e.contains(intValue)) {
                        val entryBuilder = r4.u_2.r()
                        entryBuilder.c()
                        r4.u_2.n(entryBuilder.g as r4.u_2, key)
                        entryBuilder.c()
                        r4.u_2.o(entryBuilder.g as r4.u_2, intValue)
                        stateBuilder.c()
                        r4.s_2.n(
                            stateBuilder.g as r4.s_2,
                            entryBuilder.a() as r4.u_2,
                        )
                    }
                }
                // The built message is this branch's result.
                stateBuilder.a()
            }
            5 -> {
                m7.a_2.e(result)
                val scope = k as r8.y_2
                val holder = l as p0.g_2
                // Empties the slot and passes the previous job, which may be null, into the new
                // coroutine body, so the new job can deal with its predecessor.
                val previous = holder.b.getAndSet(null) as d1_2?
                val ref = holder.b
                val job: r1_2 = r8.b0_2.v(
                    scope,
                    null,
                    b7.u0_2(previous, holder, null, 20),
                    3,
                )
                // Store the new job unless another one was stored first.
                var stored = false
                while (true) {
                    // Succeeds only if no other job was stored after getAndSet. If it fails but
                    // the slot reads null again, it was cleared in the meantime and the store is
                    // retried. A non-null slot ends the loop with false.
                    if (ref.compareAndSet(null, job)) {
                        stored = true
                    } else if (ref.get() == null) {
                        continue
                    }
                    break
                }
                stored
            }
            6 -> {
                m7.a_2.e(result)
                // Requires an element under q7.d_2.f in the scope's context, and the !! throws
                // NullPointerException if that element is absent.
                val interceptor = (k as r8.y_2).q().P(q7.d_2.f)!!
                val context = interceptor as q7.e_2
                val deferred: r8.q_2 = r8.b0_2.b()
                val scope = r8.y0_2.f
                val start = r8.z_2.UNDISPATCHED
                val block = l as s7.i_2
                // Starts the block undispatched in r8.y0_2.f with that context, handing it the
                // deferred returned by r8.b0_2.b() to complete.
                r8.b0_2.u(
                    scope,
                    context,
                    start,
                    b7.f0_2(deferred, block as a8.f_2, null),
                )
                // Block until the deferred completes, retrying when interrupted.
                while (r8.k1_2.f.get(deferred) is r8.a1_2) {
                    try {
                        // Returns as soon as the blocking wait finishes. An InterruptedException
                        // restarts the wait for as long as the deferred's state is still an
                        // r8.a1_2.
                        return r8.b0_2.z(
                            context,
                            b0.u_2(deferred, null, 10),
                        )
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached only when the deferred's state is no longer an r8.a1_2, and it reads the
                // outcome through H().
                deferred.H()
            }
            7 -> {
                m7.a_2.e(result)
                val connection = k as p5.k_2
                // The connection must be a p5.c0_2, and the cast throws ClassCastException
                // otherwise.
                val raw: w5.a_2 = (connection as p5.c0_2).b()
                (l as a8.d_2).k(raw)
            }
            8 -> {
                m7.a_2.e(result)
                val sessions = k as v4.k_2
                val key: String = (l as SessionWorker).r
                // Looks up the session under the worker's key r and yields null when no entry
                // exists.
                sessions.a[key] as n4.s_2?
            }
            9 -> {
                // Reads the list from k before result is checked, unlike the other branches. The
                // list then replaces the listener's filters as a whole.
                val list = k as List<Nothing>
                m7.a_2.e(result)
                (l as NotificationListener).filters = list
                Objects.toString((l as NotificationListener).filters)
                Unit
            }
            10 -> {
                m7.a_2.e(result)
                val viewModel = k as NotificationsViewModel
                val apps = AppListCache.getApps(
                    l as PackageManager,
                )
                // Publishes the cached list as it is, with no freshness check, unlike the else
                // branch.
                viewModel.apps.value = apps
                Unit
            }
            else -> {
                m7.a_2.e(result)
                val viewModel = k as FilterEditViewModel
                val manager = l as PackageManager
                val apps = AppListCache.getApps(manager)
                viewModel.apps.value = apps
                // Reloads when no launcher list exists yet or the cache is more than 600,000 ms
                // old. Example: loadedAt 0 and a current time of 700,000 triggers a reload.
                if (AppListCache.launcherApps == null
                    || System.currentTimeMillis() - AppListCache.loadedAt > 600_000L
                ) {
                    AppListCache.reload(manager)
                }

                // Relies on launcherApps being non-null at this point, after a reload if one was
                // needed. Otherwise the !! throws NullPointerException before state is updated.
                val launcherApps = AppListCache.launcherApps!!
                viewModel.state.value = launcherApps
                Unit
            }
        }
    }
}
