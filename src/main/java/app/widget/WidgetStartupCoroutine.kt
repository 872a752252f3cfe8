/*
 * Runs one of three startup steps selected by kind. It either calls a() on a z0_2 built from the
 * context, or passes WidgetReceiver's class and a new WidgetUpdater(true) to d, or runs
 * WidgetStartupBlock on the main dispatcher.
 */
package app.widget

import android.content.Context
import co.telvetra.solmelio.WidgetReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.update.WidgetUpdater

class WidgetStartupCoroutine(
    private val kind: Int,
    private val context: Context
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> z0_2(context).a()
            1 -> z0_2(context).d(WidgetReceiver::class.java, WidgetUpdater(true))
            else -> withContext(Dispatchers.Main, WidgetStartupBlock(context))
        }
    }
}
