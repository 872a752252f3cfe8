/*
 * Hosts navigation inside a full-size themed surface. It receives the activity's appearance view
 * model and passes it on to Navigator, together with a navigation controller remembered for this
 * composition.
 */
package co.telvetra.solmelio

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.views.Navigator

/**
 * The full-screen surface, in the theme's background colour, with the navigator inside it.
 */
@Composable
fun MainActivityContent(viewModel: AppearanceViewModel) {
	Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
		// The controller is saved and restored through the saver, so it outlives recreation.
		Navigator(rememberNavController(), viewModel)
	}
}
