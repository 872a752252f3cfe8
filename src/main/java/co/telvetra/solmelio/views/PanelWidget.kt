package co.telvetra.solmelio.views

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import co.telvetra.solmelio.MainActivity
import co.telvetra.solmelio.R

// The app's logo and name on the home screen; a tap opens the app
class PanelWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Row(
                GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground)
                    .clickable(actionStartActivity<MainActivity>()).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(ImageProvider(R.drawable.notifications_off), context.getString(R.string.alttext_app_logo))
                Text(context.getString(R.string.app_name), style = TextStyle(GlanceTheme.colors.onSurface))
            }
        }
    }
}
