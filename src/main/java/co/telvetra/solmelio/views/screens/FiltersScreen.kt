/*
 * Shows the filter list screen: it collects the view model's state, tracks whether the
 * notification listener is running, and works out which permissions the stored filters' actions
 * need. The listener is polled on the main looper from a DisposableEffect, and the handler is
 * passed to HandlerDisposable as the effect's result. Drawing the list is left to
 * FiltersScreenBody, which gets the state holders themselves so it can read and change them, and
 * is called with the scaffold's padding.
 */
package co.telvetra.solmelio.views.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication.Companion.settings
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.services.NotificationListener
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.viewmodels.Provider
import co.telvetra.solmelio.views.components.AppBar

// The permission each kind of action needs: alerts post notifications, pauses need do-not-disturb
// access, dismissing stale notifications needs exact alarms and taps the accessibility service
val actionPermissions = mapOf(
    Action.REPLACE::class to Permission.POST_NOTIFICATIONS,
    Action.DISTURB::class to Permission.NOTIFICATION_POLICY,
    Action.DISMISS_STALE::class to Permission.SCHEDULE_EXACT_ALARM,
    Action.TAP_BUTTON::class to Permission.ACCESSIBILITY,
    Action.TAP_NOTIFICATION::class to Permission.ACCESSIBILITY,
)

/**
 * The stored filters in priority order, with the settings action and the add button. Missing
 * permissions of the filters' actions are shown in a dialog until hidden.
 */
@Composable
fun FiltersScreen(
    onClick: (String) -> Unit,
    onAddClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: FiltersViewModel = viewModel(factory = Provider.Factory),
) {
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    val isAdjustingPriorities = remember { mutableStateOf(false) }
    // Read once up front so that an already running listener shows no gap before the first poll.
    val hasPermission = remember { mutableStateOf(NotificationListener.isServiceInitialized()) }
    // Checked again whenever the filters change, for the actions they use
    val missingPermissions = remember(state.value.filters) {
        // Actions absent from actionPermissions are dropped and shared permissions are kept once.
        // For example, filters using REPLACE, REPLACE and TAP_BUTTON give POST_NOTIFICATIONS and
        // ACCESSIBILITY, and null filters give an empty list.
        mutableStateOf(context.isGranted(state.value.filters.orEmpty().mapNotNull { actionPermissions[it.action::class] }.distinct()))
    }
    val showMissingPermissionsDialog = remember {
        // Read from settings only when first remembered, defaulting to true when nothing is
        // stored.
        mutableStateOf(settings.getBoolean("show_missing_permissions_dialog", true))
    }
    val handler = remember { Handler(Looper.getMainLooper()) }
    // Keyed on Unit, so the poll starts once per entry into composition and not on each
    // recomposition.
    DisposableEffect(Unit) {
        // The listener may connect after the screen is shown, so it is polled until it runs
        handler.post(object : Runnable {
            override fun run() {
                hasPermission.value = NotificationListener.isServiceInitialized()
                // Rechecks every 500 ms until the listener is up. A listener that starts 1.2 s in
                // is seen on the check near 1.5 s, and after that no more checks are posted.
                if (!hasPermission.value) handler.postDelayed(this, 500L)
            }
        })
        HandlerDisposable(handler)
    }
    Scaffold(
        topBar = {
            AppBar(stringResource(R.string.app_name), hideNavigation = true) {
                IconButton(onSettingsClick) {
                    Icon(painterResource(R.drawable.settings), stringResource(R.string.settings))
                }
            }
        },
        floatingActionButton = {
            FloatingActionButton(onAddClick) {
                Icon(painterResource(R.drawable.add), stringResource(R.string.add_filter))
            }
        },
    ) {
        FiltersScreenBody(
            state, viewModel, onClick, hasPermission, isAdjustingPriorities, missingPermissions,
            showMissingPermissionsDialog,
        )(it)
    }
}
