/*
 * Shows logged notifications in a home-screen widget built with Glance. A placed widget reads a
 * live list from the application's repository and the names of installed apps. The picker preview
 * instead passes one entry built from the app's own resources. Both paths end in notificationLog,
 * which draws a scrolling column. Each row has the app's name, then a time or a date on the right,
 * then the notification's title and content.
 */
package co.telvetra.solmelio.views

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Notification
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class LogWidget(
    val isPreview: Boolean
) : GlanceAppWidget() {
    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            // The widget argument is handed on, but widgetContent itself reads everything it draws
            // through the context.
            widgetContent(this, context)
        }
    }

    override suspend fun providePreview(
        context: Context,
        widgetCategory: Int,
    ) {
        provideContent {
            previewContent()
        }
    }

}

/**
 * The notifications logged for the widget, newest first: each under its app and the time it came,
 * or its date once it is more than a day old.
 */
@Composable
fun widgetContent(widget: LogWidget, context: Context) {
    // The application context must be a SolmeLioApplication or this cast throws. collectAsState
    // starts from an empty list, so the widget draws no rows until the repository flow emits its
    // first value.
    val notifications by (context.applicationContext as SolmeLioApplication).container.repository
        .observeWidgetNotifications().collectAsState(listOf())
    // The package lookup runs once per composition because remember has no keys here. An app
    // installed later is missing from this list until the content is composed afresh.
    val apps = remember {
        context.packageManager.getInstalledApplications(0)
            .map { App(it.loadLabel(context.packageManager).toString(), it.packageName) }
    }
    notificationLog(notifications, apps)
}

// The picker's preview is drawn once and cannot wait for the log, so it shows one entry of the app itself
@Composable
fun previewContent() {
    val context = LocalContext.current
    val name = context.getString(R.string.app_name)
    notificationLog(
        listOf(Notification(name, name + context.getString(R.string.app_description), context.packageName, System.currentTimeMillis())),
        listOf(App(name, context.packageName)),
    )
}

@Composable
private fun notificationLog(notifications: List<Notification>, apps: List<App>) {
    val color = GlanceTheme.colors.onSurface
    LazyColumn(GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).padding(8.dp)) {
        // Each row is keyed by the notification's id as a Long, which lets Glance keep rows stable
        // as the list changes.
        items(notifications, { it.id.toLong() }) { notification ->
            Column(GlanceModifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Row(GlanceModifier.fillMaxWidth()) {
                    Text(notification.appNameFrom(apps), style = TextStyle(color, 11.sp))
                    // The weighted spacer takes all the free width, pushing the timestamp to the
                    // right edge of the row.
                    Spacer(GlanceModifier.defaultWeight())
                    val time = notification.timestamp
                    // The cut-off is 86,400,000 ms, which is 24 hours measured from the current
                    // clock. A notification 25 hours old shows the short localized date, and one 2
                    // hours old shows the short localized time. A timestamp in the future gives a
                    // negative difference and also shows the time. Both formats use the device's
                    // default zone.
                    val formatted = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
                        .format(
                            if (System.currentTimeMillis() - time > 86400000L) DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            else DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                        )
                    Text(formatted, style = TextStyle(color, 8.sp))
                }
                Text(notification.title, style = TextStyle(color, fontWeight = FontWeight.Bold))
                Text(notification.content, style = TextStyle(color))
            }
        }
    }
}
