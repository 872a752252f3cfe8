/*
 * Click callback that rewrites one part of the form values, chosen by kind, and keeps the current
 * page.
 */
package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

class UpsertFilterClickHandler(
    private val model: UpsertFilterViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kind 0 switches the regex target to EXPRESSION, kind 1 sets a DELAY with no value, and
        // every other kind sets a DELAY of 5.
        when (kind) {
            0 -> model.updateForm(
                model.state.page,
                model.state.values.copy(regexTarget = RegexTarget.EXPRESSION),
            )

            1 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DELAY(null)),
            )

            else -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DELAY(5)),
            )
        }
    }
}
