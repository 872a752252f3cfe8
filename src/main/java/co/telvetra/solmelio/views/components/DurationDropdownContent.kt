/*
 * Draws a duration unit picker as an exposed dropdown. The closed field is a clickable row showing
 * the current unit's text for amount, plus an icon button. Its menu body is a second instance
 * built with the same expanded, unitState, units and onValueChange. Clicking an entry runs
 * DurationUnitSelection. Callers must pass the scope, a ComposerImpl and an Int, in that order.
 */
package co.telvetra.solmelio.views.components

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.`LazyListItemProviderImpl$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda6`
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpKt
import co.telvetra.solmelio.R
import java.util.concurrent.TimeUnit

/**
 * One class builds two menu bodies chosen by kind: 1 draws the unit entries, and any other
 * value draws the closed field and hosts the menu.
 */
class DurationDropdownContent(
    private val kind: Int,
    private val expanded: MutableState<Boolean>,
    private val amount: Int,
    private val unitState: MutableState<TimeUnit>,
    private val units: List<TimeUnit>,
    private val onValueChange: (value: Long) -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts p1, p2 and p3 to the scope it expects, a ComposerImpl and an Int, so any
     * other argument types throw ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // entries of the opened menu, one per unit
            1 -> {
                p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // When the composer reports nothing to redo, the else branch skips the group and
                // the items from the last pass stay as they were.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Entries follow the order of units, and an empty list leaves the opened menu
                    // with no items.
                    for (unit in units) {
                        // The label is remembered under a fixed key and built from amount and the
                        // current unit.
                        val itemText = Thread_jvmKt.rememberComposableLambda(
                            -1709099446,
                            `LazyListItemProviderImpl$$ExternalSyntheticLambda0`(amount, 2, unit),
                            composer
                        )
                        // The non-short-circuit or makes all four changed calls run on every pass,
                        // so each one stores its value and the remembered slots stay aligned.
                        val invalid = composer.changed(unitState) or composer.changed(unit.ordinal) or
                            composer.changed(onValueChange) or composer.changed(amount)
                        var onClick = composer.rememberedValue()
                        // The click handler is rebuilt only on the first pass, or when unitState,
                        // the unit, onValueChange or amount differ from the last pass. Otherwise
                        // the remembered one is reused.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = DurationUnitSelection(unit, onValueChange, amount, unitState, expanded)
                            composer.updateRememberedValue(onClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            itemText,
                            onClick as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // selected unit with its toggle button, followed by the menu
            else -> {
                val scope = p1 as ExposedDropdownMenuBoxScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // If the caller's flags leave the scope undecided, it is compared through changed
                // or changedInstance as the flags select. The outcome is merged into dirty, which
                // is later forwarded to the menu.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    // This handler is remembered without keys, so the one built on the first pass,
                    // tied to that pass's expanded, is reused from then on.
                    var toggle = composer.rememberedValue()
                    if (toggle === Composer.Empty) {
                        toggle = `BasicTextKt$$ExternalSyntheticLambda6`(expanded, 8)
                        composer.updateRememberedValue(toggle)
                    }
                    // The whole row, text included, gets the toggle handler as its click action.
                    val rowModifier = ScrollKt.`clickable_oSLSa3U$default`(Modifier, false, null, toggle as () -> Unit, 15)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written onto it below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)

                    // emit the row's layout node
                    composer.startReusableNode()
                    // A first composition creates a fresh layout node, and later passes reuse the
                    // one already in place.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)

                    // Reads unitState.value, so picking another unit recomposes this text. The
                    // padding_medium dimension is applied on the start side only.
                    TextKt.Text_Nvy7gAk(
                        unitState.value.text(amount, composer),
                        SpacerKt.`padding_qDBjuR0$default`(
                            Modifier,
                            DpKt.dimensionResource(R.dimen.padding_medium, composer),
                            0f,
                            0f,
                            0f,
                            14
                        ),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                    )
                    var toggleIcon = composer.rememberedValue()
                    if (toggleIcon === Composer.Empty) {
                        toggleIcon = `BasicTextKt$$ExternalSyntheticLambda6`(expanded, 9)
                        composer.updateRememberedValue(toggleIcon)
                    }
                    // The button draws dropdownIcon and keeps its own remembered handler, separate
                    // from the row's.
                    CardKt.IconButton(toggleIcon as () -> Unit, null, false, null, null, dropdownIcon, composer, 1572870, 62)
                    // Ends the node opened by startReusableNode, so the menu below is placed after
                    // the row rather than inside it.
                    composer.end(true)

                    // Reading expanded here makes this block recompose whenever the menu opens or
                    // closes.
                    val isExpanded = expanded.value
                    // This handler is also remembered once, and it is handed to the menu as its
                    // dismiss request.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = `BasicTextKt$$ExternalSyntheticLambda6`(expanded, 10)
                        composer.updateRememberedValue(dismiss)
                    }
                    // The menu body is this same class with kind 1. It shares the captured
                    // states, so an entry click updates the field shown above.
                    scope.ExposedDropdownMenu_vNxi1II(
                        isExpanded,
                        dismiss as () -> Unit,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0f,
                        0f,
                        Thread_jvmKt.rememberComposableLambda(
                            1062634666,
                            DurationDropdownContent(1, expanded, amount, unitState, units, onValueChange),
                            composer
                        ),
                        composer,
                        48,
                        6 or ((dirty shl 3) and 0x70)
                    )
                } else {
                    // Nothing changed, so the row and menu from the previous pass are kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
