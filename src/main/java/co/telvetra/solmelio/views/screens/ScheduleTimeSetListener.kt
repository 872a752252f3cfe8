/*
 * Turns a time picker result into minutes since midnight and writes it into the schedule of the
 * form values, keeping the current page.
 */
package co.telvetra.solmelio.views.screens

import android.app.TimePickerDialog
import android.widget.TimePicker
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

/** Stores a picked time as minutes of the day: the schedule's start for kind 0, its end otherwise. */
class ScheduleTimeSetListener(
    private val model: UpsertFilterViewModel,
    private val kind: Int,
) : TimePickerDialog.OnTimeSetListener {

    /**
     * The value is hourOfDay * 60 + minute, so 13:45 gives 825 and the range is 0 to 1439. Any
     * kind other than 0 writes the end.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (kind) {
            0 -> model.updateForm(
                model.state.page,
                model.state.values.copy(
                    schedule = model.state.values.schedule.copy(start = hourOfDay * 60 + minute)
                ),
            )

            else -> model.updateForm(
                model.state.page,
                model.state.values.copy(
                    schedule = model.state.values.schedule.copy(end = hourOfDay * 60 + minute)
                ),
            )
        }
    }
}
