/*
 * Handles a TimePickerDialog result by storing the picked time as minutes after midnight in the
 * rule's schedule. Mode 0 places it as the second argument of Schedule.copy with 6, and any other
 * mode as the third with 5. The copied Schedule goes into FilterValues.copy, and the result is
 * passed to updateState under the current state id.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterValues;
import app.solmelio.model.Schedule;

public final class QuietTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final FilterEditViewModel rule;

    public QuietTimeListener(FilterEditViewModel rule, int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        switch (mode) {
            case 0: {
                FilterValues filterValues = this.rule.getState().values;
                Schedule schedule = filterValues.schedule;
                // For example, 22:30 gives 22 * 60 + 30 = 1350; a 24-hour range of hours gives
                // values from 0 to 1439.
                int totalMinutes = (hour * 60) + minute;
                FilterValues newFilterValues = FilterValues.copy(filterValues, null, null, null, null, null, null, Schedule.copy(schedule, totalMinutes, 0, null, 6), false, false, 895);
                // getState() is called again here for the id, after the new values were built from
                // an earlier getState() call.
                this.rule.updateState(this.rule.getState().id, newFilterValues);
                return;
            }
            default: {
                FilterValues filterValues = this.rule.getState().values;
                Schedule schedule = filterValues.schedule;
                // Same arithmetic as mode 0; only the slot in Schedule.copy and its trailing int
                // differ.
                int totalMinutes = (hour * 60) + minute;
                FilterValues newFilterValues = FilterValues.copy(filterValues, null, null, null, null, null, null, Schedule.copy(schedule, 0, totalMinutes, null, 5), false, false, 895);
                this.rule.updateState(this.rule.getState().id, newFilterValues);
                return;
            }
        }
    }
}
