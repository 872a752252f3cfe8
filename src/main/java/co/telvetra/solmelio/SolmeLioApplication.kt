/*
 * Prepares process-wide state when the app starts. onCreate assigns the static settings
 * preferences and the data container before any activity, service or receiver of the process is
 * created, so those may use them directly. From Android 15 it also publishes the log widget's
 * picker preview on a background coroutine.
 */
package co.telvetra.solmelio

import android.app.Application
import android.appwidget.AppWidgetProviderInfo
import android.content.SharedPreferences
import android.os.Build
import androidx.collection.intSetOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import co.telvetra.solmelio.data.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SolmeLioApplication : Application() {
    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        settings = getSharedPreferences("settings", MODE_PRIVATE)
        container = AppContainer(this)
        // The widget picker shows the log widget's preview from Android 15, for the home screen
        // that the widget is made for; composing it suspends, so it is published off the main thread
        if (Build.VERSION.SDK_INT >= 35) CoroutineScope(Dispatchers.Default).launch {
            GlanceAppWidgetManager(this@SolmeLioApplication)
                .setWidgetPreviews(LogWidgetReceiver::class, intSetOf(AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN))
        }
    }

    companion object {
        // The "settings" preferences: brightness, run_in_foreground, show_missing_permissions_dialog
        lateinit var settings: SharedPreferences
    }
}
