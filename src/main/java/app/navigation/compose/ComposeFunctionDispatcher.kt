/*
 * A one-argument function whose invoke does one of many unrelated jobs, picked by kind, with every
 * value outside 0 to 28 going to the last branch. Each job casts its input to the type it expects,
 * so a wrong input throws ClassCastException. The jobs include character tests, type checks,
 * mapping a JSON object or license text, finding text-processing activities, running a shared list
 * of callbacks under a lock, and collecting integer ids from rows. Kinds 9 and 10 behave the same,
 * as do 15 and 16, 18 and 19, and 24 and 25.
 */
package app.navigation.compose

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import androidx.lifecycle.o0_2

import app.widget.d0_2

import org.json.JSONObject

import r.l0_2

class ComposeFunctionDispatcher(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val destination = ((input as r.s_2).c() as f5.i_2).g as ComposeDestination
                // walks the destination hierarchy; nothing is taken from it
                for (parent in a.a_2.V(destination)) {
                }
                return null
            }

            1 -> return l0_2.d(s.d_2.m(700, 6, null), 2)

            2 -> return (input as f5.i_2).k

            3 -> {
                // Lists the activities that handle a plain-text PROCESS_TEXT intent. Those in this
                // app's own package are always kept; the others are kept only when exported and
                // either asking no permission or asking one this app holds.
                val context = input as Context
                val activities = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0,
                    )
                // The list is sized for every match, though the filtering may leave it shorter.
                val result = ArrayList<ResolveInfo>(activities.size)
                for (index in 0 until activities.size) {
                    val info = activities[index]
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }

            4 -> return h1.d_2(input as Map<*, *>)

            5 -> return input

            6 -> {
                // Every callback in i1.p_2.i runs with input while the lock on i1.p_2.c is held.
                // The size is read once before the loop, so the loop covers the entries present
                // when it starts.
                synchronized(i1.p_2.c) {
                    val observers = i1.p_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?)(input)
                    }
                }
                return Unit
            }

            7 -> return Unit

            8 -> return i5.b_2(o0_2.b(input as c5.b_2))

            9 -> {
                val destination = input as f5.u_2
                val parent = destination.h
                // The parent is returned only when parent.k.b equals destination.g.a; a missing or
                // non-matching parent gives null.
                return if (parent != null && parent.k.b == destination.g.a) parent else null
            }

            10 -> {
                val destination = input as f5.u_2
                val parent = destination.h
                return if (parent != null && parent.k.b == destination.g.a) parent else null
            }

            11 -> return (input as f5.u_2).g.a

            12 -> return input == null

            13 -> {
                r2.u_2.c(input as r2.w_2, 0)
                return Unit
            }

            14 -> {
                val license = input as e7.l_2
                // A null e gives an empty string; otherwise each newline becomes an HTML line
                // break, so the two lines a and b become a<br />b.
                return license.e?.replace("\n", "<br />") ?: ""
            }

            15 -> return input as Char == '-'

            16 -> return input as Char == '-'

            17 -> {
                val char = input as Char
                return char == 'T' || char == 't'
            }

            18 -> return input as Char == ':'

            19 -> return input as Char == ':'

            20 -> {
                val char = input as Char
                // ':' comes right after '9' in ASCII, so this is a decimal digit test: '9' passes,
                // while ':' and '/' fail.
                return char >= '0' && char < ':'
            }

            21 -> {
                val json = input as JSONObject
                // JSONObject.getString throws JSONException when either key is missing.
                val platform: String = json.getString("platform")
                val url: String = json.getString("url")
                return e7.f_2(platform, url)
            }

            22 -> return input !is n4.c_2

            23 -> {
                val builder: androidx.glance.appwidget.protobuf.v_2 = input as r4.a_2
                val layout = r4.g_2.n().a() as r4.g_2
                builder.c()
                r4.n_2.s(builder.g as r4.n_2, layout)
                return Unit
            }

            24 -> return input is m4.a_2

            25 -> return input is m4.a_2

            26 -> return input is u4.s_2 || input is u4.l_2 || input is d0_2 || input is n4.c_2

            27 -> return false

            28 -> return (input as w5.c_2).L()

            else -> {
                val statement = input as w5.c_2
                val ids = o7.h_2()
                while (statement.L()) {
                    // Rows are read while statement.L() is true, taking column 0 of each one;
                    // toInt keeps only the low 32 bits of a larger Long.
                    ids.add(statement.getLong(0).toInt())
                }
                return x6.f_2.U(ids)
            }
        }
    }
}
