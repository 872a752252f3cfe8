/*
 * Picks what to compose for one slot of the filter form, by kind. Some kinds get whole pages, two
 * get a label or placeholder that follows the regex target, and the rest get supporting text.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.SupportingText

/** Composable content of the upsert form, chosen by [kind]. */
class UpsertFilterPageContent(
    private val model: UpsertFilterViewModel,
    private val kind: Int,
) {

    constructor(model: UpsertFilterViewModel, changed: Int, kind: Int) : this(model, kind)

    @Composable
    fun Content() {
        // Kind 4 and any kind without its own branch both draw SupportingText, with true and false
        // respectively.
        when (kind) {
            0 -> ZapperPage(model)
            1 -> SchedulePage(model)
            // Any target other than AND and EXPRESSION gets the notification pattern label.
            2 -> Text(
                stringResource(
                    // AND and EXPRESSION select the title and expression labels
                    when (model.state.values.regexTarget) {
                        RegexTarget.AND -> R.string.title_pattern
                        RegexTarget.EXPRESSION -> R.string.expression
                        else -> R.string.notification_pattern
                    }
                )
            )

            // Only EXPRESSION has its own placeholder; every other target shares the pattern one.
            3 -> Text(
                stringResource(
                    if (model.state.values.regexTarget == RegexTarget.EXPRESSION) R.string.expression_placeholder
                    else R.string.pattern_placeholder
                )
            )

            4 -> SupportingText(model, true)
            5 -> PatternPage(model)
            6 -> PackagePage(model)
            7 -> ActionPage(model)
            else -> SupportingText(model, false)
        }
    }
}
