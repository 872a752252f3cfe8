package co.telvetra.solmelio.views.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.utils.getFirst
import co.telvetra.solmelio.viewmodels.NotificationsViewModel
import co.telvetra.solmelio.views.screens.FilterMenuAction
import co.telvetra.solmelio.views.screens.ZapperItemAction

// A logged notification in the history list: tapping opens its app, a long press removes it
@Composable
fun NotificationTile(notification: Notification, viewModel: NotificationsViewModel, context: Context) {
    // Only the largest non-zero unit of the notification's age is shown
    val seconds = (System.currentTimeMillis() - notification.timestamp) / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    val ago = when {
        days > 1000 -> "1k+ days ago"
        days > 0 -> "$days day${if (days > 1) "s" else ""} ago"
        hours > 0 -> "$hours hr${if (hours > 1) "s" else ""} ago"
        minutes > 0 -> "$minutes min${if (minutes > 1) "s" else ""} ago"
        seconds > 0 -> "$seconds sec${if (seconds > 1) "s" else ""} ago"
        else -> "just now"
    }
    Tile(
        title = notification.title,
        content = notification.content,
        leading = notification.appNameFrom(viewModel.allPackages).getFirst(30),
        trailingInfo = ago,
        // Kind 1 opens the app that posted the notification.
        onClick = remember(context, notification) { ZapperItemAction(null, context, notification, 1) },
        onLongClick = remember(viewModel, notification) { FilterMenuAction(2, viewModel, notification) },
    )
}
