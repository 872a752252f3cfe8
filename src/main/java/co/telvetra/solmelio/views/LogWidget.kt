package co.telvetra.solmelio.views

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class LogWidget(
    val isPreview: Boolean
) : GlanceAppWidget() {
    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            widgetContent(this, context)
        }
    }

    /**
     * Rendered for the widget picker. It draws previewContent, which gets neither the context nor
     * a widget id.
     */
    override suspend fun providePreview(
        context: Context,
        widgetCategory: Int,
    ) {
        provideContent {
            previewContent()
        }
    }

}
