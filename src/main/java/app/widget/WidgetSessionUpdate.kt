/*
 * Looks up a widget session in the store under a name derived from receiverInfo.a. When no session
 * exists under that name, it creates and registers one. It then runs body with the session taken
 * back from store.a. The exists flag tells body whether the session was already there.
 */
package app.widget

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.AppWidgetSession
import app.widget.update.WidgetUpdater

class WidgetSessionUpdate<R>(
    private val context: Context,
    private val receiverInfo: i_2,
    private val sessionManager: WidgetUpdater,
    private val extras: Bundle?,
    private val body: suspend (v4.k_2, AppWidgetSession, Boolean) -> R,
) : suspend (v4.k_2) -> R {
    override suspend operator fun invoke(store: v4.k_2): R {
        val sessionName = x_2.i(receiverInfo.a)
        val exists = store.a(context, sessionName)
        if (!exists) {
            val session = AppWidgetSession(sessionManager, receiverInfo, extras)
            store.c(context, session)
        }
        val session = store.a[x_2.i(receiverInfo.a)] as AppWidgetSession
        return body(store, session, exists)
    }
}
