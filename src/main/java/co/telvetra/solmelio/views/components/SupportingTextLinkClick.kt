/*
 * Handles a click on a link in the supporting text by storing that link in the filter form.
 */
package co.telvetra.solmelio.views.components

import androidx.compose.ui.text.LinkAnnotation
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

class SupportingTextLinkClick(
    private val model: UpsertFilterViewModel,
    private val isIndianFilter: Boolean,
    private val link: String
) {
    fun onClick(it: LinkAnnotation) {
        model.updateForm(
            model.state.page,
            model.state.values.run {
                // Only one field changes: infoIndianFilterLink when isIndianFilter is set,
                // otherwise infoLink. The form stays on its current page.
                if (isIndianFilter) copy(infoIndianFilterLink = link) else copy(infoLink = link)
            }
        )
    }
}
