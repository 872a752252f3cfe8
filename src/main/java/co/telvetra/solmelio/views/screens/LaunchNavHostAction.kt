package co.telvetra.solmelio.views.screens

import android.content.Context
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.services.postAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchNavHostAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val action: Action.REPLACE,
    private val text1: String,
    private val text2: String,
    private val text3: String,
) : () -> Unit {
    override fun invoke() {
        // The send runs in the given scope, so the click handler returns without waiting for it.
        scope.launch {
            sendTestNotification(context, action, text1, text2, text3)
        }
    }
}

// Posts the alert that the REPLACE filter would post for a notification of app with this title and content
fun sendTestNotification(context: Context, action: Action.REPLACE, app: String, title: String, content: String) =
    context.postAlert(action.hashCode(), action, app, title, content, null)
