/*
 * Runs a session action chosen by kind, depending on whether the session already existed.
 */
package app.widget

import androidx.glance.appwidget.AppWidgetSession

class ConditionalRunCoroutine<R>(
    private val kind: Int,
) : suspend (v4.k_2, AppWidgetSession, Boolean) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(store: v4.k_2, session: AppWidgetSession, exists: Boolean): R
        = when (kind) {
            // Kind 0 returns Unit; any other kind returns null when the session already existed.
            0 -> {
                if (exists) session.f(m_2.a)
                Unit
            }
            else -> if (exists) null else session.g()
        } as R
}
