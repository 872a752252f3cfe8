/*
 * Lays out the settings screen as a class whose invoke is the scaffold body. It holds every
 * dependency the cards need and hands each one to that card's content builder. The first card is
 * filled by calling a ScreenContent built with kind 0 inside the card's column scope. The other
 * three cards take their content lambdas from appearanceCardContent, backupCardContent and
 * aboutCardContent. The two MutableState fields, the scope and the container are only passed
 * through to those builders, so this class never reads or writes them itself.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.dimensionResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.AppContainer
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: a padded box wrapping a scrolling column of four settings cards.
 */
class SettingsScreenBody(
	private val context: Context,
	private val batteryOptimizationDisabled: MutableState<*>,
	private val runInForeground: MutableState<*>,
	private val model: AppearanceViewModel,
	private val scope: CoroutineScope,
	private val container: AppContainer,
	private val onFiltersClick: () -> Unit,
	private val clipboard: Clipboard,
	private val onLicensesClick: () -> Unit,
	private val onAboutClick: () -> Unit,
) {
	/**
	 * Must be called from a composition, because it reads dimension resources and remembers the
	 * scroll state. innerPadding keeps the cards clear of the scaffold's bars.
	 */
	@Composable
	operator fun invoke(innerPadding: PaddingValues) {
		// Box filling the space inside the scaffold's padding
		Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopStart) {
			// Scrollable column holding the settings cards
			Column(
				Modifier
					.verticalScroll(rememberScrollState())
					.padding(dimensionResource(R.dimen.padding_small)),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// Card order sets each one's position in the composition.
				Card(
					Modifier
						.fillMaxWidth(1.0F)
						.padding(dimensionResource(R.dimen.padding_small)),
				) {
					// Built and invoked on every recomposition with the card's ColumnScope as
					// receiver. The state objects it reads stay owned by whoever constructed this
					// class, so rebuilding the ScreenContent loses nothing.
					ScreenContent(context, batteryOptimizationDisabled, runInForeground, 0)(this)
				}
				Card(
					Modifier
						.fillMaxWidth(1.0F)
						.padding(dimensionResource(R.dimen.padding_small)),
					content = appearanceCardContent(model),
				)
				Card(
					Modifier
						.fillMaxWidth(1.0F)
						.padding(dimensionResource(R.dimen.padding_small)),
					content = backupCardContent(scope, context, container, onFiltersClick),
				)
				Card(
					Modifier
						.fillMaxWidth(1.0F)
						.padding(dimensionResource(R.dimen.padding_small)),
					content = aboutCardContent(scope, clipboard, context, onLicensesClick, onAboutClick),
				)
			}
		}
	}
}
