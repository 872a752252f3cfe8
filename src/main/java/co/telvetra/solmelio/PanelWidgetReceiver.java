/*
 * Gives the Glance app widget framework the PanelWidget that each receiver instance creates once
 * and returns on every request.
 */
package co.telvetra.solmelio;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import co.telvetra.solmelio.views.PanelWidget;

public final class PanelWidgetReceiver extends GlanceAppWidgetReceiver {
	public final PanelWidget glanceAppWidget = new PanelWidget();

	@Override
	public final GlanceAppWidget getGlanceAppWidget() {
		return this.glanceAppWidget;
	}
}
