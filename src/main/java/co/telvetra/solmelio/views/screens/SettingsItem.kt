/*
 * Adds one settings row to a lazy list as a single item: a title and an explanation beside a
 * read-only checkbox, with an optional divider and spacer below.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One row: a title, what it is for and whether it is granted; a tap opens its system screen
fun LazyListScope.settingsItem(
    title: String,
    measure: String,
    onClick: () -> Unit,
    isGranted: Boolean,
    showDivider: Boolean = true,
    spacerAfter: Int = 0,
) {
    item {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(measure, style = MaterialTheme.typography.bodySmall)
            }
            // A null onCheckedChange makes the checkbox display-only. The row's clickable is then
            // the single tap target, and the checkbox changes only when the caller passes a new
            // isGranted.
            Checkbox(checked = isGranted, onCheckedChange = null)
        }
        if (showDivider) HorizontalDivider()
        // spacerAfter is in dp. Zero or a negative value adds no spacer.
        if (spacerAfter > 0) Spacer(Modifier.height(spacerAfter.dp))
    }
}
