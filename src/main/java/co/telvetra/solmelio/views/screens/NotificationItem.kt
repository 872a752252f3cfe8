package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.utils.getFirst
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.Tile

// Item content for the list of notifications on the zapper page.
internal class NotificationItem(
    private val notifications: List<Notification>,
    private val viewModel: UpsertFilterViewModel,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val notification = notifications[index]
        val appName = notification.appNameFrom(viewModel.allPackages)
        Tile(
            title = notification.title,
            content = notification.content,
            leading = appName.getFirst(30),
            onClick = remember(viewModel, appName, notification) {
                // Kind 0 fills the form's pattern page with this notification and its app.
                ZapperItemAction(viewModel, appName, notification, 0)
            },
        )
    }
}
