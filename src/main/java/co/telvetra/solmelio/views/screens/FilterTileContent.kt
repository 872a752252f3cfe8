package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.StandardIconButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Pending$keyMap$2`
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import com.mikepenz.aboutlibraries.ui.compose.DefaultLibraryPadding
import com.mikepenz.aboutlibraries.ui.compose.DefaultLibraryTextStyles

/**
 * classId 0 is the action row of a filter tile. Any other value draws library version text; in
 * that case viewModel holds padding, it holds text styles, goToUpsertFilterScreen holds typography
 * and isAdjustingPriorities holds the string.
 */
class FilterTileContent(
    @JvmField val viewModel: Any?,
    @JvmField val it: Any?,
    @JvmField val goToUpsertFilterScreen: Any?,
    @JvmField val isAdjustingPriorities: Any?,
    @JvmField val classId: Int
) : Function3<RowScope, ComposerImpl, Int, Unit> {
    override fun invoke(p1: RowScope, p2: ComposerImpl, p3: Int) {
        when (classId) {
            0 -> {
                val composer = p2
                val changed = p3
                val onEdit = goToUpsertFilterScreen as (String) -> Unit
                val isAdjusting = isAdjustingPriorities as MutableState<Boolean>
                val filter = it as Filter
                val model = viewModel as FiltersViewModel
                // The RowScope is not compared. The body is skipped only when the flags masked
                // with 0x11 equal 16 and the force bit is clear.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val adjusting = isAdjusting.value
                    // Normal mode shows the management buttons. Priority mode replaces them with
                    // move up, move down and done.
                    if (!adjusting) {
                        composer.startReplaceGroup(-102523680)
                        val invalidAdjust = composer.changedInstance(model)
                        var onAdjust = composer.rememberedValue()
                        if (invalidAdjust || onAdjust === Composer.Empty) {
                            // Entering priority mode starts normalization and sets the flag, as
                            // done in FilterMenuAction classId 0.
                            onAdjust = FilterMenuAction(0, model, isAdjusting)
                            composer.updateRememberedValue(onAdjust)
                        }
                        CardKt.IconButton(onAdjust as () -> Unit, null, false, null, null,
                            AboutScreenKt.`_lambda$_1029812012`, composer, 1572864, 62)
                        // The extra button appears only for REPLACE filters. The other branch
                        // opens an empty group so the slot layout stays consistent.
                        if (filter.action is Action.REPLACE) {
                            composer.startReplaceGroup(1659279574)
                            val invalidReplace = composer.changedInstance(filter)
                            var onReplace = composer.rememberedValue()
                            if (invalidReplace || onReplace === Composer.Empty) {
                                onReplace = `Pending$keyMap$2`(3, filter)
                                composer.updateRememberedValue(onReplace)
                            }
                            CardKt.IconButton(onReplace as () -> Unit, null, false, null, null,
                                AboutScreenKt.`_lambda$_1498561617`, composer, 1572864, 62)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-101269017)
                            composer.end(false)
                        }
                        val invalidHistory = composer.changedInstance(model)
                        var onToggleHistory = composer.rememberedValue()
                        if (invalidHistory || onToggleHistory === Composer.Empty) {
                            // Dialog openers use classId 0 for history, 1 for enable and 2 for
                            // delete. Each is rebuilt only when the model instance changes.
                            onToggleHistory = FilterDialogAction(model, 0)
                            composer.updateRememberedValue(onToggleHistory)
                        }
                        CardKt.IconButton(onToggleHistory as () -> Unit, null, false, null, null,
                            Thread_jvmKt.rememberComposableLambda(-1363080821,
                                FilterIconContent(filter, 0), composer), composer, 1572864, 62)
                        val invalidFilter = composer.changedInstance(model)
                        var onToggleFilter = composer.rememberedValue()
                        if (invalidFilter || onToggleFilter === Composer.Empty) {
                            onToggleFilter = FilterDialogAction(model, 1)
                            composer.updateRememberedValue(onToggleFilter)
                        }
                        CardKt.IconButton(onToggleFilter as () -> Unit, null, false, null, null,
                            Thread_jvmKt.rememberComposableLambda(1021359820,
                                FilterIconContent(filter, 1), composer), composer, 1572864, 62)
                        // The edit callback is rebuilt when onEdit or the filter instance changes.
                        // It therefore serializes the current filter, not a stale one.
                        val invalidEdit = composer.changed(onEdit) or composer.changedInstance(filter)
                        var onEditClick = composer.rememberedValue()
                        if (invalidEdit || onEditClick === Composer.Empty) {
                            onEditClick = FilterMenuAction(1, onEdit, filter)
                            composer.updateRememberedValue(onEditClick)
                        }
                        CardKt.IconButton(onEditClick as () -> Unit, null, false, null, null,
                            AboutScreenKt.`_lambda$_889166835`, composer, 1572864, 62)
                        val invalidDelete = composer.changedInstance(model)
                        var onDelete = composer.rememberedValue()
                        if (invalidDelete || onDelete === Composer.Empty) {
                            onDelete = FilterDialogAction(model, 2)
                            composer.updateRememberedValue(onDelete)
                        }
                        // Delete button uses the tertiary color as its content color
                        val local = ColorSchemeKt.LocalColorScheme
                        // The delete button keeps the default containers (left unspecified) and
                        // overrides only the content color: tertiary, with DisabledOpacity applied
                        // when disabled.
                        val tertiary = (composer.consume(local) as ColorScheme).tertiary
                        val unspecified = Color.Unspecified
                        val disabledAlpha = StandardIconButtonTokens.DisabledOpacity
                        val disabledTertiary = Color.`copy_wmQWz5c$default`(disabledAlpha, tertiary)
                        val scheme = composer.consume(local) as ColorScheme
                        val contentColor = (composer.consume(ContentColorKt.LocalContentColor) as Color).value
                        // The default colors are built once per ColorScheme and cached on it. They
                        // hold the LocalContentColor present when the cache was first filled.
                        var defaultColors = scheme.defaultIconButtonColorsCached
                        if (defaultColors == null) {
                            val transparent = Color.Transparent
                            defaultColors = IconButtonColors(transparent, contentColor, transparent,
                                Color.`copy_wmQWz5c$default`(disabledAlpha, contentColor))
                            scheme.defaultIconButtonColorsCached = defaultColors
                        }
                        CardKt.IconButton(onDelete as () -> Unit, null, false,
                            defaultColors.copy_jRlVdoo(unspecified, tertiary, unspecified, disabledTertiary), null,
                            AboutScreenKt.`lambda$1495273806`, composer, 1572864, 54)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-98726211)
                        val invalidUp = composer.changedInstance(model) or composer.changedInstance(filter)
                        var onMoveUp = composer.rememberedValue()
                        if (invalidUp || onMoveUp === Composer.Empty) {
                            // classId 2 passes true to updatePriority and is used for move up.
                            // classId 1 passes false and is used for move down.
                            onMoveUp = FilterItemAction(model, filter, 2)
                            composer.updateRememberedValue(onMoveUp)
                        }
                        CardKt.IconButton(onMoveUp as () -> Unit, null, false, null, null,
                            AboutScreenKt.`_lambda$_272643107`, composer, 1572864, 62)
                        val invalidDown = composer.changedInstance(model) or composer.changedInstance(filter)
                        var onMoveDown = composer.rememberedValue()
                        if (invalidDown || onMoveDown === Composer.Empty) {
                            onMoveDown = FilterItemAction(model, filter, 1)
                            composer.updateRememberedValue(onMoveDown)
                        }
                        CardKt.IconButton(onMoveDown as () -> Unit, null, false, null, null,
                            AboutScreenKt.`_lambda$_2083043756`, composer, 1572864, 62)
                        // Done is remembered with no keys and stays bound to the first isAdjusting
                        // state.
                        var onDone = composer.rememberedValue()
                        if (onDone === Composer.Empty) {
                            onDone = `Pending$keyMap$2`(2, isAdjusting)
                            composer.updateRememberedValue(onDone)
                        }
                        CardKt.IconButton(onDone as () -> Unit, null, false, null, null,
                            AboutScreenKt.`lambda$1624461269`, composer, 1572870, 62)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2
                val changed = p3
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    // The version padding is taken from the DefaultLibraryPadding held in
                    // viewModel.
                    val versionPadding =
                        (viewModel as DefaultLibraryPadding).versionPadding.mOperationFuture as PaddingValuesImpl
                    val modifier = SpacerKt.padding(Modifier, versionPadding)
                    val styles = it as DefaultLibraryTextStyles
                    val bodyMedium = (goToUpsertFilterScreen as Typography).bodyMedium
                    val versionMaxLines = styles.versionMaxLines
                    TextKt.Text_Nvy7gAk(
                        isAdjustingPriorities as String,
                        modifier, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 2, false,
                        versionMaxLines, 0, bodyMedium, composer, 0, 0, 109564
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
