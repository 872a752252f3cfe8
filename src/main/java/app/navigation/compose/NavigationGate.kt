/*
 * Picks one of two transition functions for a scope. second is called only when
 * navigator.popInProgress and flag are both false, first is called when either is true, and the
 * chosen function's result is returned. Kind 0 reads the destination from scope.b() and casts the
 * result to r0_2; any other kind reads scope.c() and casts to q0_2.
 */
package app.navigation.compose

import r.q0_2
import r.r0_2

import w0.u0_2

class NavigationGate(
    val navigator: ComposeNavigatorState,
    val first: (Any?) -> Any?,
    val second: (Any?) -> Any?,
    val flag: u0_2,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as r.s_2
        when (kind) {
            0 -> {
                val destination = (scope.b() as f5.i_2).g as ComposeDestination
                val transition: r0_2?
                if (!(navigator.popInProgress.getValue() as Boolean) && !(flag.getValue() as Boolean)) {
                    // walks the destination hierarchy; nothing is taken from it
                    for (parent in a.a_2.V(destination)) {
                    }
                    transition = second(scope) as r0_2?
                } else {
                    // The same empty walk runs on both paths, so the only difference between them
                    // is which function gets called.
                    for (parent in a.a_2.V(destination)) {
                    }
                    transition = first(scope) as r0_2?
                }
                return transition
            }

            else -> {
                val destination = (scope.c() as f5.i_2).g as ComposeDestination
                val transition: q0_2?
                if (!(navigator.popInProgress.getValue() as Boolean) && !(flag.getValue() as Boolean)) {
                    for (parent in a.a_2.V(destination)) {
                    }
                    transition = second(scope) as q0_2?
                } else {
                    for (parent in a.a_2.V(destination)) {
                    }
                    transition = first(scope) as q0_2?
                }
                return transition
            }
        }
    }
}
