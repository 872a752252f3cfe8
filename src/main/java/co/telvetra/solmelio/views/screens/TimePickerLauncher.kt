package co.telvetra.solmelio.views.screens

import android.app.TimePickerDialog

class TimePickerLauncher(
    private val dialog: TimePickerDialog,
    private val kind: Int,
) : () -> Unit {

    /**
     * Both branches show the same dialog, so kind has no effect here.
     */
    override fun invoke() {
        when (kind) {
            0 -> dialog.show()
            else -> dialog.show()
        }
    }
}
