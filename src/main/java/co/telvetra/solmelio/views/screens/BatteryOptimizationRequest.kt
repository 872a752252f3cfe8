/*
 * For kind 0, forwards a Boolean switch state as the enable flag of the unrestricted background
 * usage request; other kinds do nothing and return Unit.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.request

class BatteryOptimizationRequest(
	private val context: Context,
	private val kind: Int,
) : Function1<Any?, Any?> {
	override fun invoke(checked: Any?): Any? = when (kind) {
		0 -> {
			val enabled = checked as Boolean
			context.request(Permission.UNRESTRICTED_BACKGROUND_USAGE, enabled)
			Unit
		}

		else -> Unit
	}
}
