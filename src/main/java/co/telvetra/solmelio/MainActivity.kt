/*
 * Starts the Compose UI. The appearance view model comes from Provider.Factory and lives across
 * configuration changes; its brightness chooses the AppTheme, and the same model is passed down to
 * the content.
 */
package co.telvetra.solmelio

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.viewmodels.Provider
import co.telvetra.solmelio.views.AppTheme

class MainActivity : ComponentActivity() {
    private val appearanceViewModel: AppearanceViewModel by viewModels { Provider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(appearanceViewModel.brightness) {
                MainActivityContent(appearanceViewModel)
            }
        }
    }
}
