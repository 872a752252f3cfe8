package co.telvetra.solmelio

import android.app.Application
import android.content.SharedPreferences
import co.telvetra.solmelio.data.AppContainer

class SolmeLioApplication : Application() {
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        settings = getSharedPreferences("settings", MODE_PRIVATE)
        container = AppContainer(this)
    }

    companion object {
        // The "settings" preferences: brightness, run_in_foreground, show_missing_permissions_dialog
        lateinit var settings: SharedPreferences
    }
}
