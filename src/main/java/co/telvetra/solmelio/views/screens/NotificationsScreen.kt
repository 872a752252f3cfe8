/*
 * Draws the notification history screen: a top bar with back and clear actions, and a body
 * rendered by ScreenContent case 1 from the view model's state. By default the view model comes
 * from Provider.Factory, and a caller can pass one in instead. The clear action only opens a
 * dialog; the body draws that dialog and does any clearing.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import co.telvetra.solmelio.R
import co.telvetra.solmelio.viewmodels.HistoryDialogState
import co.telvetra.solmelio.viewmodels.NotificationsViewModel
import co.telvetra.solmelio.viewmodels.Provider
import co.telvetra.solmelio.views.components.AppBar

// The log of notifications, newest first, with an action that clears it after asking
@Composable
fun NotificationsScreen(
    onBackClick: () -> Unit,
    viewModel: NotificationsViewModel = viewModel(factory = Provider.Factory),
) {
    val context = LocalContext.current
    // The State object itself is passed on, not its value, so ScreenContent reads the current
    // value each time it composes.
    val state = viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            AppBar(stringResource(R.string.history), hideNavigation = false, backOnClick = onBackClick) {
                // Clicking only sets dialogState and clears nothing here. NotificationsContent
                // draws the confirmation dialog whenever that field is non-null.
                IconButton({ viewModel.dialogState = HistoryDialogState.CLEAR_HISTORY }) {
                    Icon(painterResource(R.drawable.clear_all), stringResource(R.string.clear_history))
                }
            }
        },
    ) {
        // Case 1 is the notifications list; the context goes in the third argument
        ScreenContent(state, viewModel, context, 1)(it)
    }
}
