/*
 * Builds the settings screen and keeps its permission state live while the screen is shown. It
 * remembers a main-thread Handler and two states, then starts a kind 0 PermissionWatcher that
 * refreshes the battery exemption every second. Those states, the coroutine scope, the clipboard,
 * the app container and the navigation callbacks all go to SettingsScreenBody, which is invoked
 * with the Scaffold padding.
 */
package co.telvetra.solmelio.views.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.SolmeLioApplication.Companion.settings
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.views.components.AppBar

/**
 * The settings cards: background, appearance, backup and about. An import opens the filters, the
 * history action the notification log, and the about card the licences and about screens.
 */
@Composable
fun SettingsScreen(
    onFiltersClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onBackClick: () -> Unit,
    appearanceViewModel: AppearanceViewModel,
    onLicensesClick: () -> Unit,
    onAboutClick: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    // The cast throws a ClassCastException if the application object is any class other than
    // SolmeLioApplication.
    val container = (context.applicationContext as SolmeLioApplication).container
    val handler = remember { Handler(Looper.getMainLooper()) }
    // Only the first values are read here: the watcher keeps the exemption up to date, the switch
    // the foreground setting.
    val batteryOptimizationDisabled = remember { mutableStateOf(context.isGranted(Permission.UNRESTRICTED_BACKGROUND_USAGE)) }
    // The default of false applies when the key has never been written.
    val runInForeground = remember { mutableStateOf(settings.getBoolean("run_in_foreground", false)) }
    // Keyed on the remembered handler, so the watcher starts once when the screen enters
    // composition, not on every recomposition. The kind 0 watcher reposts itself forever, and the
    // returned HandlerDisposable is what runs when the screen leaves composition.
    DisposableEffect(handler) {
        handler.post(PermissionWatcher(context, handler, batteryOptimizationDisabled, 0))
        HandlerDisposable(handler)
    }
    Scaffold(
        topBar = {
            AppBar(stringResource(R.string.settings), false, onBackClick) {
                IconButton(onNotificationsClick) {
                    Icon(painterResource(R.drawable.history), stringResource(R.string.history))
                }
            }
        },
        content = { innerPadding ->
            SettingsScreenBody(
                context,
                batteryOptimizationDisabled,
                runInForeground,
                appearanceViewModel,
                scope,
                container,
                onFiltersClick,
                clipboard,
                onLicensesClick,
                onAboutClick,
            )(innerPadding)
        },
    )
}
