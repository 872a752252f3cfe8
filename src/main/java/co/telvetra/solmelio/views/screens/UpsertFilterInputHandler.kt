/*
 * Callback for form inputs. Each kind casts the input to the type it expects and copies it into
 * one field of the form values, often wrapped in an Action, then passes the result to updateForm.
 * An input of the wrong type for the kind throws a ClassCastException at the cast. One kind
 * instead fills a lazy list with the apps that have active notifications and moves the form on
 * when one of them is picked.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Any
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.None
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.AppSelectionItem

/** Applies one form input, chosen by [kind], to the filter being edited. */
class UpsertFilterInputHandler(
    private val model: UpsertFilterViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the handler for kind 12, which stores a READ action holding the text input.
     */
    constructor(model: UpsertFilterViewModel, read: Action.READ) : this(model, 12)

    override fun invoke(input: Any?) {
        // Any kind without its own branch, including negative ones, falls to the DEBOUNCE branch.
        when (kind) {
            0 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DELAY(input as Int)),
            )

            // Here the input is the LazyListScope to fill, and the rows are emitted into it.
            1 -> {
                val content = input as LazyListScope
                // The apps of the active notifications, as (package, app) pairs
                val notifications = model.activeNotifications.map { it.origin to App(it.appNameFrom(model.allPackages), it.origin) }.distinctBy { it.first }
                // Rows are keyed by package. Because distinctBy keeps only the first pair for each
                // package, two notifications from one package give a single row, and the lazy list
                // never gets a duplicate key, which it rejects at runtime.
                content.items(notifications, key = { it.first }) { (pkg, app) ->
                    AppSelectionItem(pkg, app.name) {
                        // The app is stored on the current page first, then the form moves to the
                        // pattern page.
                        model.updateForm(model.state.page, model.state.values.copy(app = app))
                        model.onPageNavigate(FormPage.PATTERN)
                    }
                    HorizontalDivider()
                }
            }

            2 -> model.updateForm(
                model.state.page,
                model.state.values.copy(pattern = input as String),
            )

            // true selects Any and false selects None. This kind and the next two set a fixed page
            // instead of keeping the current one.
            3 -> model.updateForm(
                FormPage.PACKAGE,
                model.state.values.copy(app = if (input as Boolean) Any else None),
            )

            4 -> model.updateForm(
                FormPage.ACTION,
                model.state.values.copy(widgetEnabled = input as Boolean),
            )

            5 -> model.updateForm(
                FormPage.ACTION,
                model.state.values.copy(historyEnabled = input as Boolean),
            )

            6 -> model.updateForm(
                model.state.page,
                model.state.values.copy(cooldown = input as Long),
            )

            7 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.BATCH(input as Int)),
            )

            8 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DISMISS_STALE(input as Int)),
            )

            9 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DISTURB(input as Int)),
            )

            10 -> model.updateForm(
                model.state.page,
                model.state.values.copy(secondaryQueryPattern = input as String),
            )

            11 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.TAP_BUTTON(input as String)),
            )

            12 -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.READ(input as String)),
            )

            else -> model.updateForm(
                model.state.page,
                model.state.values.copy(action = Action.DEBOUNCE(input as Int)),
            )
        }
    }
}
