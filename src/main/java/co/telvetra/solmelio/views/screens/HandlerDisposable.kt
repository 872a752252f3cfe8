package co.telvetra.solmelio.views.screens

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult

internal class HandlerDisposable(
    private val handler: Handler,
) : DisposableEffectResult {
            override fun dispose() {
                // Passing null removes all pending callbacks and messages, so nothing posted runs
                // after the effect is disposed.
                handler.removeCallbacksAndMessages(null)
            }
        }
