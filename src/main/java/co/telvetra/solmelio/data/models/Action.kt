/*
 * A sealed, serializable hierarchy in which each subclass holds the settings of one behaviour.
 * NotificationListener.act switches on it to carry the behaviour out, and verb renders it for the
 * filter tile. kotlinx serialization writes a type discriminator with each subclass, so renaming a
 * subclass or field changes the stored and exported JSON.
 */
package co.telvetra.solmelio.data.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import kotlinx.serialization.Serializable

/**
 * What a filter does with a matching notification. Stored as JSON in the filters table and carried
 * in the filter JSON of the editor route, export and import.
 */
@Serializable
sealed class Action {
    @Serializable
    data object DISMISS : Action()

    // A null delayLength delays while the user is active, otherwise for delayLength minutes
    @Serializable
    data class DELAY(val delayLength: Int?) : Action()

    /**
     * cooldownLength is in minutes, counted from the last notification let through.
     */
    @Serializable
    data class DEBOUNCE(val cooldownLength: Int) : Action()

    /**
     * batchLength is in hours; held matches are reposted together when it ends.
     */
    @Serializable
    data class BATCH(val batchLength: Int) : Action()

    @Serializable
    data object MUTE : Action()

    /**
     * pauseLength is the number of minutes of silent ringer before the earlier modes come back.
     */
    @Serializable
    data class DISTURB(val pauseLength: Int) : Action()

    /**
     * retentionLength is the number of minutes before an alarm cancels the notification.
     */
    @Serializable
    data class DISMISS_STALE(val retentionLength: Int) : Action()

    /**
     * buttonRegex need only occur somewhere in a button title.
     */
    @Serializable
    data class TAP_BUTTON(val buttonRegex: String) : Action()

    @Serializable
    data object TAP_NOTIFICATION : Action()

    // Posts an alert notification built from the two templates
    @Serializable
    data class REPLACE(val titleTemplate: String, val contentTemplate: String) : Action()

    /**
     * speechTemplate is filled like the REPLACE templates, then spoken.
     */
    @Serializable
    data class READ(val speechTemplate: String) : Action()

    /**
     * Short text of the action for the filter tile. Lengths are shown with their unit: batches in
     * hours, the others in minutes.
     */
    @Composable
    fun verb(): String = when (this) {
        /**
         * The when is exhaustive over the sealed class, so a new subclass needs a branch here;
         * pluralStringResource picks the unit's plural form for the count and formats the count
         * into it.
         */
        DISMISS -> stringResource(R.string.dismiss_short)
        is DELAY -> stringResource(R.string.delay_short)
        is DEBOUNCE -> stringResource(
            R.string.debounce_short,
            pluralStringResource(R.plurals.minute, cooldownLength, cooldownLength)
        )
        is BATCH -> stringResource(
            R.string.batch_short,
            pluralStringResource(R.plurals.hour, batchLength, batchLength)
        )
        MUTE -> stringResource(R.string.mute_short)
        is DISTURB -> stringResource(
            R.string.disturb_short,
            pluralStringResource(R.plurals.minute, pauseLength, pauseLength)
        )
        is DISMISS_STALE -> stringResource(
            R.string.dismiss_stale_short,
            pluralStringResource(R.plurals.minute, retentionLength, retentionLength)
        )
        is TAP_BUTTON -> stringResource(R.string.tap_button_short, buttonRegex)
        TAP_NOTIFICATION -> stringResource(R.string.tap_notification_short)
        is REPLACE -> stringResource(R.string.alert_short)
        is READ -> stringResource(R.string.read_short)
    }
}
