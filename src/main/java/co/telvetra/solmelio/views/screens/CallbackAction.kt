package co.telvetra.solmelio.views.screens

class CallbackAction(
	private val kind: Int,
	private val function: Function0<Any?>,
) : Function0<Any?> {
	/**
	 * Both kinds just call the function; its result is dropped and Unit returned.
	 */
	override fun invoke(): Any? {
		when (kind) {
			0 -> function()
			else -> function()
		}
		return Unit
	}
}
