/*
 * Shows an onboarding screen that asks for the listed permissions and hands control to the caller
 * once all are granted. A main-thread handler re-checks the grant state every second and stores it
 * in Compose state, which enables the Continue button. When the check passes, the handler calls
 * onComplete itself and stops rescheduling. Each row starts the grant flow for one permission.
 */
package co.telvetra.solmelio.views.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.utils.request
import co.telvetra.solmelio.views.components.AppBar

/**
 * Checked together, so onboarding counts as done only when both entries are granted.
 */
val permissions = listOf(
    Permission.NOTIFICATION_LISTENER,
    Permission.UNRESTRICTED_BACKGROUND_USAGE
)
@Composable
fun OnboardingScreen(
    onComplete: () -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered so the same handler posts and removes the callbacks across recompositions.
    val handler = remember { Handler(Looper.getMainLooper()) }
    // Seeded from the current grant state, so Continue is enabled at once if both permissions were
    // already granted.
    var allPermissionDone by remember { mutableStateOf(isGranted(context, permissions)) }

    // Polls the permission state until everything is granted, then moves on.
    val checkRunnable = object : Runnable {
        // Reposts itself as this, so the instance the effect first posted stays queued and
        // onDispose can remove it even though recomposition builds a new object.
        override fun run() {
            allPermissionDone = isGranted(context, permissions)
            if (allPermissionDone)
                onComplete()
            else
                handler.postDelayed(this, 1000L)
        }
    }

    // Keyed on Unit, so polling starts once on entering composition and is cancelled on leaving
    // it.
    DisposableEffect(Unit) {
        handler.postDelayed(checkRunnable, 1000L)
        onDispose { handler.removeCallbacks(checkRunnable) }
    }

    Scaffold (
        topBar = { AppBar(title = "Onboarding", hideNavigation = true) },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                item {
                    Divider()
                }

                settingsItem(
                    title = "Notification Listener",
                    measure = "This permission is required to read and filter notifications.",
                    onClick = {
                        request(context, Permission.NOTIFICATION_LISTENER, false)
                    },
                    isGranted = isGranted(context, listOf(Permission.NOTIFICATION_LISTENER)),
                    showDivider = false
                )

                settingsItem(
                    title = "Exempt Battery Optimisation",
                    measure = "Exempting the app from battery optimisation allows it to work normally always.",
                    onClick = {
                        request(context, Permission.UNRESTRICTED_BACKGROUND_USAGE, false)
                    },
                    isGranted = isGranted(context, listOf(Permission.UNRESTRICTED_BACKGROUND_USAGE)),
                    showDivider = false,
                    spacerAfter = 4
                )

                item {
                    // Enabled once the stored state, from the seed or a poll, shows every listed
                    // permission granted.
                    Button(onClick = onComplete, enabled = allPermissionDone) {
                        Text("Continue")
                    }
                }
            }
        }
    )
}
