/*
 * Both callbacks ignore their input: no accessibility event or interruption changes anything, and
 * only the service being enabled has an effect.
 */
package co.telvetra.solmelio.services

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * Solmelio's accessibility service. It does no work itself: while it is enabled, the listener's
 * taps (PendingIntent sends from the background) may open activities on Android 10 and later.
 */
class TapService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
