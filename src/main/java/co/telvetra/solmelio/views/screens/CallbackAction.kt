/*
 * Lets a function of any return type serve as a callback whose result is ignored.
 */
package co.telvetra.solmelio.views.screens

class CallbackAction(
	private val function: Function0<Any?>,
) : Function0<Any?> {
	/**
	 * Calls the function; its result is dropped and Unit returned.
	 */
	override fun invoke(): Any? {
		function()
		return Unit
	}
}
