/*
 * Supplies a value on demand. Kind selects one of many unrelated computations, and payload is cast
 * to the type that computation needs. Each branch casts payload without checking it first, so a
 * kind paired with the wrong payload fails with a ClassCastException only when invoke runs. The
 * branches range from opening a shared data store and compiling SQL, to building input-method
 * objects, resetting nodes, launching a frame job and creating a database open helper. Nothing is
 * computed until invoke is called.
 */
package app.widget

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.filter.store.FilterDao
import app.filter.store.NotificationDao
import co.telvetra.solmelio.data.SolmeLioDatabase
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredProvider(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            fun dataStore(): h4.c_2? {
                val manager = payload as z0_2
                val lock = z0_2.d
                // The store is created at most once under the shared lock z0_2.d and kept in
                // z0_2.f, so concurrent callers get the same instance and later calls return the
                // cached one.
                synchronized(lock) {
                    var store = z0_2.f
                    if (store == null) {
                        // A leftover file is removed before the store is created.
                        n5.w_2.E(manager.a, "GlanceAppWidgetManager").takeIf { it.exists() }?.delete()
                        store = t0_2.a(lock, manager.a)
                        z0_2.f = store
                    }
                    return store
                }
            }
            dataStore()
        }
        1 -> {
            fun newStatement(): Any? {
                val statement = payload as n5.b0_2
                // The SQL text is read from the statement before a() and b() run on the database,
                // and then it is compiled through j().O().r.
                val sql = statement.f()
                val database = statement.f as n5.v_2
                database.a()
                database.b()
                return database.j().O().r(sql)
            }
            newStatement()
        }
        2 -> {
            fun arrayValues(): Any? {
                val objects = payload as Array<Any?>
                return b8.l_2.i(objects)
            }
            arrayValues()
        }
        3 -> {
            fun inputMethodManager(): InputMethodManager {
                val holder = payload as p0.k_2
                // The holder's g field must be a View; its context supplies the system input
                // method service.
                return (holder.g as View).context.getSystemService("input_method") as InputMethodManager
            }
            inputMethodManager()
        }
        4 -> {
            fun inputConnection(): BaseInputConnection {
                val holder = payload as p0.s_2
                val view = holder.a
                // False is BaseInputConnection's fullEditor flag, so the connection is not treated
                // as a full text editor.
                return BaseInputConnection(view, false)
            }
            inputConnection()
        }
        5 -> {
            fun inMemory(): Any? {
                val holder = payload as p0.k_2
                // Passes SQLite's special name for a database held only in memory, with no file
                // behind it.
                return holder.d(":memory:")
            }
            inMemory()
        }
        6 -> {
            fun resolve(): Any? {
                val holder = payload as p5.r_2
                return holder.f.d(holder.g)
            }
            resolve()
        }
        7 -> {
            // Clears the node's H reference, then calls m, l and k on it in that order. Kind 8
            // does the same for a different node type and its D field.
            fun reset(): Boolean {
                val node = payload as q0.i_2
                node.H = null
                j2.k_2.m(node)
                j2.k_2.l(node)
                j2.k_2.k(node)
                return true
            }
            reset()
        }
        8 -> {
            fun reset(): Boolean {
                val node = payload as q0.m_2
                node.D = null
                j2.k_2.m(node)
                j2.k_2.l(node)
                j2.k_2.k(node)
                return true
            }
            reset()
        }

        9 -> s.d_2.j((payload as CoroutineScope).coroutineContext)

        10 -> {
            fun updateValue() {
                val state = payload as s.x0_2
                val source = state.e
                // Without a source the value falls back to 0; otherwise the source's current value
                // is read as a Long.
                state.f = if (source != null) (source.l.value as Number).toLong() else 0L
            }
            updateValue()
        }
        11 -> {
            j2.k_2.k(payload as s0.a_2)
            Unit
        }
        12 -> {
            val source = payload as u0.q_2
            val start = u0.r_2.d
            val end = u0.r_2.e
            val fraction = source.a()
            // Combines u0.r_2.d, u0.r_2.e and the fraction read from source through a.a_2.d0, then
            // wraps the result in g3.f_2.
            val value = g3.f_2(a.a_2.d0(start, end, fraction))
            value
        }
        13 -> {
            fun schedule() {
                val owner = payload as t5.e_2
                val target = owner.g()
                // Hands the target a new t5.b_2 that holds the owner and the argument 0.
                target.a(t5.b_2(owner, 0))
            }
            schedule()
        }
        14 -> {
            fun runCallback(): Boolean {
                val callback = (payload as u.h0_2).R
                // A null callback is skipped, and true is returned whether or not one ran.
                callback?.invoke()
                return true
            }
            runCallback()
        }
        15 -> {
            fun updateEffect() {
                val node = payload as u.t1_2
                val config = j2.k_2.h(node, u.l1_2.a) as u.i_2?
                node.E = config
                // F follows E: both become null when no config is found; otherwise F is built from
                // the config's a, b, c and d.
                node.F = if (config != null) {
                    u.h_2(config.a, config.b, config.c, config.d)
                } else {
                    null
                }
            }
            updateEffect()
        }
        16 -> {
            fun repository(): NotificationDao {
                val container = payload as FilterDao
                val companion = SolmeLioDatabase.Companion
                val context = container.context
                // getDatabase is called twice with the same context, and the two DAOs are taken
                // from its results.
                val filters = companion.getDatabase(context).filterDao()
                val notifications = companion.getDatabase(context).notificationDao()
                return NotificationDao(filters, notifications)
            }
            repository()
        }
        17 -> {
            fun scheduleFrame() {
                val clock = payload as v4.d_2
                val now = (clock.g() as Number).toLong()
                val elapsed = Ref.LongRef()
                val interval = Ref.LongRef()
                // Reading k and j under clock.i gives a consistent pair even when another thread
                // updates them. For example, j = 60 gives an interval of 1000000000 / 60 =
                // 16666666, and k = 10 with now = 16666676 gives an elapsed value of 16666666. A j
                // of 0 would throw ArithmeticException.
                synchronized(clock.i) {
                    elapsed.element = now - clock.k
                    interval.element = 1000000000L / clock.j
                }
                // The frame job runs in scope clock.f with the values captured above, and launch
                // returns without waiting for it.
                clock.f.launch(block = g0.r1_2(elapsed, interval, clock, now, null))
            }
            scheduleFrame()
        }
        18 -> {
            fun result(): w.y0_2 {
                val source = payload as t8.g_2
                return t8.j.d(source.d()) as w.y0_2
            }
            result()
        }
        else -> {
            fun openHelper(): SQLiteOpenHelper {
                val config = payload as y5.g_2
                val callback = config.h
                val context = config.f
                val name = config.g
                // With a name and config.i set, the file goes into the no-backup files directory
                // by absolute path. Otherwise the bare name is passed on, and a null name is
                // passed on as null.
                val helper = if (name != null && config.i) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    y5.f_2(context, absolutePath, r.e1_2(21), callback)
                } else {
                    y5.f_2(context, name, r.e1_2(21), callback)
                }
                // Write-ahead logging follows config.k and is set before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.k)
                return helper
            }
            openHelper()
        }
    }
}
