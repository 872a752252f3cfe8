package co.telvetra.solmelio.views.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.utils.getToggleString

/**
 * Icon content for the two toggle buttons. Kind 0 is the history toggle and any other value the
 * enable toggle.
 */
class FilterIconContent(
    @JvmField val filter: Filter,
    @JvmField val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The content description fills toggle_history with the toggle word for the
                // current historyEnabled value. It changes whenever that flag flips.
                Icon(
                    painterResource(R.drawable.manage_history),
                    stringResource(R.string.toggle_history, getToggleString(filter.historyEnabled)),
                )
            }
            else -> {
                // enabled is read once and used for both the icon and the description, so they
                // always agree.
                val isEnabled = filter.enabled
                val painter: Painter
                // An enabled filter shows the archive icon and a disabled one shows unarchive.
                if (isEnabled) {
                    painter = painterResource(R.drawable.archive)
                } else {
                    painter = painterResource(R.drawable.unarchive)
                }
                Icon(
                    painter,
                    stringResource(R.string.toggle_filter, getToggleString(isEnabled)),
                )
            }
        }
    }
}
