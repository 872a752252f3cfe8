/*
 * Action that shows the stored TimePickerDialog when invoked; both mode branches call show(), so
 * the mode does not change the result.
 */
package app.ui;

import android.app.TimePickerDialog;

public final class TimePickerShower implements a8.a_2 {
    public final int mode;
    public final TimePickerDialog dialog;

    public TimePickerShower(TimePickerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        TimePickerDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.show();
                break;
            default:
                dialog.show();
                break;
        }
        return m7.z_2.a;
    }
}
