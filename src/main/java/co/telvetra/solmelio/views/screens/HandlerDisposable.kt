package co.telvetra.solmelio.views.screens

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult

internal class HandlerDisposable(
    private val handler: Handler,
    private val kind: Int,
) : DisposableEffectResult {
            override fun dispose() {
                // Every branch does the same thing. Passing null removes all pending callbacks and
                // messages, so nothing posted runs after the effect is disposed.
                when (kind) {
                    0 -> {
                        handler.removeCallbacksAndMessages(null)
                    }
                    1 -> {
                        handler.removeCallbacksAndMessages(null)
                    }
                    2 -> {
                        handler.removeCallbacksAndMessages(null)
                    }
                    else -> {
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }
        }
