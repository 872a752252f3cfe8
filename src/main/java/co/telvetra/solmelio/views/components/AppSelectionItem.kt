package co.telvetra.solmelio.views.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// One app of a list: its name over its package name; tapping it picks the app
@Composable
fun AppSelectionItem(packageName: String, name: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(name) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = { Text(packageName) },
    )
}
