package co.telvetra.solmelio.views.screens

import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

internal class ReplaceFieldUpdate(
    private val model: UpsertFilterViewModel,
    private val replace: Action.REPLACE,
    private val kind: Int,
) : (String) -> Unit {
            override fun invoke(it: String) {
                // Kind 0 edits the find text and any other value edits the replacement. Both
                // start from the captured replace, so the other field keeps its captured value.
                when (kind) {
                    0 -> {
                        model.updateForm(
            model.state.page,
            model.state.values.copy(action = replace.copy(titleTemplate = it))
        )
                    }
                    else -> {
                        model.updateForm(
            model.state.page,
            model.state.values.copy(action = replace.copy(contentTemplate = it))
        )
                    }
                }
            }
        }
