package co.telvetra.solmelio.views.screens

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.app.NavUtils
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Filter
import kotlin.UnsignedKt
import org.acra.util.StubCreator

/**
 * Icon content for the two toggle buttons. classId 0 is the history toggle and any other value the
 * enable toggle.
 */
class FilterIconContent(
    @JvmField val it: Filter,
    @JvmField val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The content description fills toggle_history with the toggle word for the
                    // current historyEnabled value. It changes whenever that flag flips.
                    IconKt.Icon_ww6aTOc_2(
                        StubCreator.painterResource(R.drawable.manage_history, composer),
                        NavUtils.stringResource(
                            R.string.toggle_history,
                            arrayOf<Any?>(UnsignedKt.getToggleString(it.historyEnabled, composer)),
                            composer
                        ),
                        null,
                        0L,
                        composer,
                        8,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // enabled is read before the skip check and used for both the icon and the
                // description, so they always agree.
                val isEnabled = it.enabled
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val painter: Painter
                    // An enabled filter shows the archive icon and a disabled one shows unarchive.
                    // Each branch opens its own group, so switching icons replaces the slot.
                    if (isEnabled) {
                        composer.startReplaceGroup(-2020720529)
                        painter = StubCreator.painterResource(R.drawable.archive, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2020717935)
                        painter = StubCreator.painterResource(R.drawable.unarchive, composer)
                        composer.end(false)
                    }
                    IconKt.Icon_ww6aTOc_2(
                        painter,
                        NavUtils.stringResource(
                            R.string.toggle_filter,
                            arrayOf<Any?>(UnsignedKt.getToggleString(isEnabled, composer)),
                            composer
                        ),
                        null,
                        0L,
                        composer,
                        8,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
