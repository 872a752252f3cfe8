/*
 * Draws the app choices of the filter form as chips inside a flow row. Each app in the given list
 * gets one chip, which is highlighted when it equals the app in the model's form values. A
 * trailing chip raises a counter that the caller owns. The list is not trimmed here, so the caller
 * passes in the apps to show and allShown, and reads visibleCount to decide both.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel

class AppChipsContent(
    private val apps: List<App>,
    private val allShown: Boolean,
    private val model: UpsertFilterViewModel,
    private val visibleCount: MutableIntState,
) {

    /**
     * An extension on FlowRowScope, so it can only be called from a flow row's content.
     */
    @Composable
    fun FlowRowScope.Content() {
        for (app in apps) {
            FilterChip(
                selected = app == model.state.values.app,
                onClick = { model.selectApp(app) },
                label = { Text(app.name) },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    selectedContainerColor = MaterialTheme.colorScheme.primary,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                ),
            )
        }
        // While the list is cut short, a chip reveals ten more apps
        if (!allShown) {
            // Writing the shared MutableIntState makes anything that reads it recompose; for
            // example, a count of 10 becomes 20.
            FilterChip(
                selected = false,
                onClick = { visibleCount.intValue += 10 },
                label = { Text("…") },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                ),
            )
        }
    }
}
