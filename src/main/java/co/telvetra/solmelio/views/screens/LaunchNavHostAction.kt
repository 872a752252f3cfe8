package co.telvetra.solmelio.views.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchNavHostAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val text1: String,
    private val text2: String,
    private val text3: String,
) : () -> Unit {
    override fun invoke() {
        // The send runs in the given scope, so the click handler returns without waiting for it.
        scope.launch {
            sendTestNotification(context, text1, text2, text3)
        }
    }
}
