/*
 * Session callback that ignores the store and the existence flag and passes k_2(name) to
 * session.f.
 */
package app.widget

import androidx.glance.appwidget.AppWidgetSession

class DeleteSessionCoroutine(
    private val name: String,
) : suspend (v4.k_2, AppWidgetSession, Boolean) -> Unit {
    override suspend operator fun invoke(store: v4.k_2, session: AppWidgetSession, exists: Boolean) {
        session.f(k_2(name))
    }
}
