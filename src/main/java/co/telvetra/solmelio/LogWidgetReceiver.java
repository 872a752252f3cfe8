/*
 * Gives the Glance app widget framework the LogWidget, constructed with false, that each receiver
 * instance creates once and returns on every request.
 */
package co.telvetra.solmelio;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import co.telvetra.solmelio.views.LogWidget;

public final class LogWidgetReceiver extends GlanceAppWidgetReceiver {
    public final LogWidget glanceAppWidget = new LogWidget(false);

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
