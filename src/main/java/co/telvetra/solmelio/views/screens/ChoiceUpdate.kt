/*
 * A Function0 that applies one preset choice when invoked, picking its branch by kind and casting
 * target to the matching view model.
 */
package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.Brightness
import co.telvetra.solmelio.SolmeLioApplication.Companion.settings

/**
 * Kind 0 saves a brightness, any other kind toggles a schedule day.
 */
class ChoiceUpdate(
	private val value: Int,
	private val kind: Int,
	private val target: Any,
) : Function0<Any?> {
	/**
	 * Fixes kind 0, so a brightness choice needs only the index and the appearance model.
	 */
	constructor(value: Int, model: AppearanceViewModel) : this(value, 0, model)

	override fun invoke(): Any? = when (kind) {
		0 -> {
			val model = target as AppearanceViewModel
			val index = value
			// The index is saved before the lookup, so an index outside Brightness.entries is
			// stored and then throws.
			val editor = settings.edit()
			editor.putInt("brightness", index)
			editor.apply()

			model.brightness = Brightness.entries[index]
			Unit
		}

		else -> {
			// Any kind other than 0 needs an UpsertFilterViewModel as target; any other type
			// throws ClassCastException here.
			val model = target as UpsertFilterViewModel
			val day = value
			// Works on a copy: a day already present is removed, an absent one is added.
			val days = model.state.values.schedule.days.toMutableSet().apply {
				if (day in this) remove(day) else add(day)
			}
			// Only the schedule's days change and the page is kept. With days {1, 3}, value 3
			// gives {1} and value 5 gives {1, 3, 5}.
			model.updateForm(
				page = model.state.page,
				values = model.state.values.copy(schedule = model.state.values.schedule.copy(days = days)),
			)
			Unit
		}
	}
}
