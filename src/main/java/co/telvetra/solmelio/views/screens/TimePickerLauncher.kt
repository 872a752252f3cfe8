/*
 * Shows the given time picker dialog when called as a plain callback.
 */
package co.telvetra.solmelio.views.screens

import android.app.TimePickerDialog

class TimePickerLauncher(
    private val dialog: TimePickerDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.show()
    }
}
