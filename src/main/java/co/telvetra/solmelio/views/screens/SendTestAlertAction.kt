/*
 * Wraps a test send of a REPLACE action's alert as a plain no-argument callback that can serve as
 * a click handler. Invoking it launches the post in the given scope, and the top-level function
 * builds the alert from the action and the sample app, title and content.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.services.postAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendTestAlertAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val action: Action.REPLACE,
    private val app: String,
    private val title: String,
    private val content: String,
) : () -> Unit {
    override fun invoke() {
        // The send runs in the given scope, so the click handler returns without waiting for it.
        scope.launch {
            // postAlert's first argument is action.hashCode(), so sending tests for equal actions
            // passes the same value each time.
            sendTestNotification(context, action, app, title, content)
        }
    }
}

// Posts the alert that the REPLACE filter would post for a notification of app with this title and content
fun sendTestNotification(context: Context, action: Action.REPLACE, app: String, title: String, content: String) =
    context.postAlert(action.hashCode(), action, app, title, content, null)
