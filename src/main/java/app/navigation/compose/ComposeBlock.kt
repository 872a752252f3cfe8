/*
 * A two-argument function that takes a composer and an Int flags value, does one of six jobs
 * picked by kind, and always returns Unit. Kinds 0 to 2 call composer.R() instead of their content
 * when the low two bits of the flags equal 2 and composer.A() is true. Kinds 3 to 5 ask composer.O
 * and call composer.R() when it returns false. Kinds 0 and 2 draw a destination's content for an
 * entry, kinds 3 and 4 emit one layout node around their content, and kind 5 calls a
 * three-argument lambda.
 */
package app.navigation.compose

import androidx.datastore.preferences.protobuf.j0_2

import app.solmelio.worker.g3_2

import app.layout.e1_2
import app.layout.k1_2
import app.layout.n1_2
import app.layout.p1_2

class ComposeBlock(val kind: Int, val arg1: Any?, val arg2: Any?) : (Any?, Any?) -> Any? {

    /**
     * scope goes to arg1 and entry to arg2, which is the order branch 2 reads them in.
     */
    constructor(entry: f5.i_2, scope: r.m_2) : this(2, scope, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as w0.p_2
                // For changed = 6, 6 and 3 gives 2, so the content is skipped when composer.A() is
                // true; for changed = 0 or 1 the low bits are not 2, so the content runs.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    (arg1 as DialogDestination).content(arg2 as f5.i_2, composer, 0)
                }
            }

            1 -> {
                val composer = composerArg as w0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    a.a_2.f(arg1 as h1.c_2, arg2 as e1.h_2, composer, 0)
                }
            }

            2 -> {
                val composer = composerArg as w0.p_2
                val changed = (changedArg as Number).toInt()
                val entry = arg2 as f5.i_2
                if ((changed and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // entry.g must be a ComposeDestination, or this cast throws
                    // ClassCastException.
                    val destination = entry.g as ComposeDestination
                    destination.content(arg1 as r.m_2, entry, composer, 0)
                }
            }

            3 -> {
                val composer = composerArg as w0.p_2
                val changed = (changedArg as Number).toInt()
                // composer.O gets bit 0 of changed and whether the low two bits differ from 2, so
                // changed = 6 passes 0 and false.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val minWidth = t0.o_2.c
                    val minHeight = t0.o_2.d
                    val modifier = z.b_2.q(p1_2.a(k1.m_2.a, minWidth, minHeight), arg1 as e1_2)
                    val arrangement = z.h_2.e
                    val alignment = k1.c_2.p
                    val rowContent = arg2 as (Any?, Any?, Any?) -> Any?
                    val measurePolicy = k1_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = k1.a_2.c(modifier, composer)
                    val nodeFactory = j2.f_2.b
                    // From composer.b0() to composer.p(true) the steps run in a fixed order. First
                    // comes composer.k(nodeFactory) when composer.S is true, or composer.l0()
                    // otherwise. Then the measure policy, locals, key hash and modifier are
                    // written. The content runs last, and branch 4 repeats the same order.
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    w0.q_2.E(j2.f_2.f, measurePolicy, composer)
                    w0.q_2.E(j2.f_2.e, localMap, composer)
                    val setKeyHash = j2.f_2.g
                    // The key hash is written only when composer.S is true or composer.L() differs
                    // from it, so an unchanged hash skips j0_2.t.
                    if (composer.S || composer.L() != keyHash) {
                        j0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.q_2.E(j2.f_2.d, materialized, composer)
                    rowContent(n1_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            4 -> {
                val composer = composerArg as w0.p_2
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val content = arg1 as e1.h_2
                    val state = arg2 as g3_2
                    val measurePolicy = z.l_2.d(k1.c_2.f, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    // Unlike branch 3, the modifier is made from k1.m_2.a alone, with no minimum
                    // size and no extra modifier from arg1.
                    val materialized = k1.a_2.c(k1.m_2.a, composer)
                    val nodeFactory = j2.f_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    w0.q_2.E(j2.f_2.f, measurePolicy, composer)
                    w0.q_2.E(j2.f_2.e, localMap, composer)
                    val setKeyHash = j2.f_2.g
                    if (composer.S || composer.L() != keyHash) {
                        j0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.q_2.E(j2.f_2.d, materialized, composer)
                    content(state, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            else -> {
                val composer = composerArg as w0.p_2
                val changed = (changedArg as Number).toInt()
                // The lambda in arg1 runs, with the value in arg2, the composer and 6, only when
                // composer.O allows it.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (arg1 as (Any?, Any?, Any?) -> Any?)(arg2 as u0.o_2, composer, 6)
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
