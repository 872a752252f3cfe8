/*
 * Each class computes a value from the context through ContextHelpers and stores it in the state
 * holder. The background variant loads on Dispatchers.IO and assigns the result after returning to
 * the caller's context.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import w0.k1_2

class StateUpdateCoroutine(private val context: Context) {
    suspend operator fun invoke(stateHolder: k1_2) {
        // This runs on whatever dispatcher invoked it.
        val value = app.util.ContextHelpers.resolve(context)
        stateHolder.value = value
    }
}

class BackgroundStateUpdateCoroutine(private val context: Context) {
    suspend operator fun invoke(stateHolder: k1_2) {
        val value = withContext(Dispatchers.IO) { app.util.ContextHelpers.loadInBackground(context) }
        stateHolder.value = value
    }
}
