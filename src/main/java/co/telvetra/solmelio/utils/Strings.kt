package co.telvetra.solmelio.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R

// The first n characters, with an ellipsis when the text is longer
fun String.getFirst(n: Int): String = if (length > n) take(n) + "…" else this

// The verb that flips a flag: Disable while it is on, Enable while it is off
@Composable
fun getToggleString(enabled: Boolean): String = stringResource(if (enabled) R.string.disable else R.string.enable)

// Minutes of the day as HH:mm, e.g. 545 is 09:05
fun Int.toHourMinuteString(): String = "%02d:%02d".format(this / 60, this % 60)
