package app.widget.update

import app.actions.ProvideContentLambda
import a8.LayerInvalidateListener
import android.content.Context
import android.os.Bundle
import android.os.Trace
import app.ui.WidgetSuspendLambda
import d8.LongUtils
import e1.ComposableContent
import app.widget.ConditionalRunCoroutine
import app.widget.GlanceTracing
import app.widget.WidgetId
import app.widget.WidgetSessionUpdate
import app.widget.WidgetStateHelper
import v4.WidgetDispatcher
import glance.GlanceHolder
import glance.GlanceStateStore

/**
 * Holds one flag, enabled, fixed at construction, and passes itself as this into the work objects
 * it dispatches.
 */
class WidgetUpdater(val enabled: Boolean) {

    /**
     * Dispatches a WidgetSuspendLambda for the id first, then deletes the stored state under
     * WidgetStateHelper.key(widgetId), and touches the file only when WidgetStateHelper.isEmpty
     * reports false.
     */
    suspend fun deleteState(context: Context, widgetId: Int): Unit {
        val id = WidgetId(widgetId)
        WidgetDispatcher.dispatch(
            WidgetSuspendLambda(id,
                null,
                14
            )
        )
        GlanceStateStore.deleteStore(
            context,
            GlanceHolder,
            WidgetStateHelper.key(widgetId)
        )

        // Remove the widget's stored state file, ignoring failures.
        if (!WidgetStateHelper.isEmpty(id)) {
            val file = LongUtils.stateFile(context, WidgetStateHelper.path(id.appWidgetId))
            try {
                file.delete()
            } catch (e: Exception) {
                id.toString()
            }
        }
    }


    /**
     * Declared to return Nothing, so it can only end by throwing or suspending without end;
     * WidgetStateHelper.run therefore never returns normally here.
     */
    suspend fun provideContent(context: Context): Nothing {
        WidgetStateHelper.run(
            ComposableContent(
                ProvideContentLambda(
                    21,
                    this,
                    context
                ),
                true,
                640106292
            )
        )
    }


    /**
     * Bundles the context, id, this updater, optional bundle and block into a WidgetSessionUpdate
     * and hands it to WidgetDispatcher.dispatch.
     */
    suspend fun runWithState(
        context: Context,
        widgetId: WidgetId,
        bundle: Bundle?,
        block: LayerInvalidateListener
    ) {
        WidgetDispatcher.dispatch(
            WidgetSessionUpdate(
                context,
                widgetId,
                this,
                bundle,
                block,
                null
            )
        )
    }


    /**
     * Runs the shared ContentSingletons.content instance and, like provideContent, never returns
     * normally.
     */
    suspend fun scheduleUpdate(id: Int): Nothing {
        WidgetStateHelper.run(
            ContentSingletons.content
        )
    }



    suspend fun updateWidget(context: Context, widgetId: Int) {
        // The async trace section starts only while GlanceTracing.enabled is true.
        if (GlanceTracing.enabled.get()) {
            Trace.beginAsyncSection("GlanceAppWidget::update", 0)
        }
        // An update carries no bundle.
        runWithState(context, WidgetId(widgetId), null, ConditionalRunCoroutine(4,  null,0))
    }
}
