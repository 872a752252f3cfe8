package co.telvetra.solmelio.views.screens

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpKt
import androidx.core.app.NavUtils
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.viewmodels.FormError
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.TileKt
import java.util.concurrent.TimeUnit
import kotlin.ResultKt

// Composable bodies of the upsert filter screen, picked by the class id.
class `UpsertFilterScreenKt$$ExternalSyntheticLambda7`(
    model: UpsertFilterViewModel,
    classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects which branch of invoke runs. Every value from 0 to 8 has its own body, and any other
     * value renders the forward button label.
     */
    @JvmField
    val `$r8$classId`: Int = classId

    /**
     * Every branch reads its form state from this view model, and the remembered callbacks capture
     * it.
     */
    @JvmField
    val `f$0`: UpsertFilterViewModel = model

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val companion = Modifier.Companion
        // Sentinel returned by rememberedValue when nothing has been stored in this slot yet.
        val empty = Composer.Companion.Empty
        val vm = `f$0`
        when (`$r8$classId`) {
            0 -> {
                // Label of the back button
                val impl = composer as ComposerImpl
                val intValue = changed as Int
                // The body runs unless the changed mask, masked with 0x11, equals exactly 16. For
                // example, changed = 16 gives false here and may skip, while changed = 17 gives
                // true. On a skip, skipToGroupEnd keeps the previous output.
                if (impl.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    val formPage = vm.state.page
                    val label: String
                    // On the ZAPPER page the back button reads Cancel. On every other page it
                    // reads Back.
                    if (formPage == FormPage.ZAPPER) {
                        // Each branch opens its own replace group so switching pages swaps the
                        // text slot instead of reusing it. Each start must be closed by the
                        // end(false) on the same path.
                        impl.startReplaceGroup(-825082904)
                        label = NavUtils.stringResource(R.string.cancel, impl)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-825080954)
                        label = NavUtils.stringResource(R.string.back, impl)
                        impl.end(false)
                    }
                    val bodyLarge = (impl.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
                    TextKt.Text_Nvy7gAk(label, null, 0L, 0L, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyLarge, impl, 1572864, 0, 131006)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                // Cooldown duration input
                val impl = composer as ComposerImpl
                val cooldown = vm.state.values.cooldown
                // A null cooldown is shown as 0 instead of leaving the input empty.
                val cooldownLength = cooldown ?: 0L
                val changedInstance = impl.changedInstance(vm)
                var onCooldownChange = impl.rememberedValue()
                // The callback is rebuilt only when the view model instance changes or on first
                // composition. A fresh lambda on every recomposition would make DurationInput see
                // a changed parameter each time.
                if (changedInstance || onCooldownChange === empty) {
                    onCooldownChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 6)
                    impl.updateRememberedValue(onCooldownChange)
                }
                // The unit choices offered are seconds, minutes and hours, in that order.
                TileKt.DurationInput(cooldownLength, onCooldownChange as Function1<Long, Unit>,
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        NavUtils.stringResource(R.string.filter_cooldown_length, impl),
                        ResultKt.listOf(TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS), impl, 24960)
            }
            2 -> {
                // Radio buttons for the regex targets that have a description
                val impl = composer as ComposerImpl
                val intValue = changed as Int
                // Same skip rule as the back button label: the rows are rebuilt only when the
                // changed mask allows it.
                if (impl.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    // One row per RegexTarget entry, in declaration order. Entries with a null
                    // description get no row.
                    for (regexTarget in RegexTarget.entries) {
                        val description = regexTarget.description
                        if (description != null) {
                            impl.startReplaceGroup(1035322180)
                            val fillMaxWidth = SizeKt.fillMaxWidth(companion, 0.5f)
                            val selected = regexTarget == vm.state.values.regexTarget
                            // The key also includes the target's ordinal, so each row keeps its
                            // own callback bound to its own target instead of sharing the first
                            // row's.
                            val changedKeys = impl.changedInstance(vm) or impl.changed(regexTarget.ordinal)
                            var onSelect = impl.rememberedValue()
                            if (changedKeys || onSelect === empty) {
                                onSelect = `Recomposer$$ExternalSyntheticLambda6`(25, vm, regexTarget)
                                impl.updateRememberedValue(onSelect)
                            }
                            // The whole half-width row is the click target, so tapping the label
                            // also selects the target.
                            val selectable = SelectableKt.`selectable_oSLSa3U$default`(fillMaxWidth, selected,
                                    onSelect as Function0<Unit>)
                            val centerVertically = Alignment.Companion.CenterVertically
                            val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
                            val compoundKeyHash = impl.compositeKeyHashCode.hashCode()
                            val currentCompositionLocalScope = impl.currentCompositionLocalScope()
                            val materializeModifier = AbsoluteAlignment.materializeModifier(impl, selectable)
                            val constructor = ComposeUiNode.Companion.Constructor
                            // Emits the row node. A new node is created only while inserting, and
                            // otherwise the existing node is reused. The updaters below then push
                            // the measure policy, locals, key hash and modifier into it, and
                            // end(true) closes it.
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                            Updater.set_impl(impl, currentCompositionLocalScope,
                                    ComposeUiNode.Companion.SetResolvedCompositionLocals)
                            Updater.init_impl(impl, compoundKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                            Updater.reconcile_impl(impl, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                            Updater.set_impl(impl, materializeModifier, ComposeUiNode.Companion.SetModifier)
                            // Selected when this entry equals the current regex target, so at most
                            // one row is checked.
                            RadioButtonKt.RadioButton(regexTarget == vm.state.values.regexTarget,
                                    SpacerKt.`padding_VpY3zN4$default`(companion,
                                    DpKt.dimensionResource(R.dimen.padding_medium, impl), 0.0f, 2), false, null,
                                    impl, 48)
                            val label = NavUtils.stringResource(description, impl)
                            val labelMedium = (impl.consume(TypographyKt.LocalTypography) as Typography).labelMedium
                            TextKt.Text_Nvy7gAk(label, null, 0L, 0L, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0,
                                    0, labelMedium, impl, 1572864, 0, 131006)
                            impl.end(true)
                            impl.end(false)
                        } else {
                            // Targets without a description still open and close an empty group.
                            // Every entry then occupies one group slot, and the slots of the rows
                            // after it stay stable.
                            impl.startReplaceGroup(2031164056)
                            impl.end(false)
                        }
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                // Secondary query pattern field
                val impl = composer as ComposerImpl
                val secondaryQueryPattern = vm.state.values.secondaryQueryPattern
                val changedInstance = impl.changedInstance(vm)
                var onPatternChange = impl.rememberedValue()
                if (changedInstance || onPatternChange === empty) {
                    onPatternChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 10)
                    impl.updateRememberedValue(onPatternChange)
                }
                val onValueChange = onPatternChange as Function1<String, Unit>
                val fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                // Label and placeholder are shared composable lambdas held in AboutScreenKt rather
                // than built here.
                val label = AboutScreenKt.`lambda$1373060606`
                val placeholder = AboutScreenKt.`_lambda$_775340225`
                // The trailing icon lambda is remembered under a fixed key, so it survives
                // recomposition while vm stays the same.
                val trailingIcon = Thread_jvmKt.rememberComposableLambda(-88693231,
                        `UpsertFilterScreenKt$$ExternalSyntheticLambda11`(vm, 8), impl)
                val localColorScheme = ColorSchemeKt.LocalColorScheme
                OutlinedTextFieldKt.OutlinedTextField(secondaryQueryPattern, onValueChange, fillMaxWidth, false, null,
                        label, placeholder, null, trailingIcon, null, null, null, false, 0, 0, null,
                        OutlinedTextFieldDefaults.colors_0hiis_0(
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer,
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer,
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer, impl),
                        impl, 14156160, 384, 4190008)
            }
            4 -> {
                // Button regex field of the tap button action
                val impl = composer as ComposerImpl
                // The column node opened below holds the field and the optional error, and is
                // closed by the final end(true).
                val fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(DpKt.dimensionResource(R.dimen.padding_medium, impl)),
                        Alignment.Companion.Start, impl, 0)
                val compoundKeyHash = impl.compositeKeyHashCode.hashCode()
                val currentCompositionLocalScope = impl.currentCompositionLocalScope()
                val materializeModifier = AbsoluteAlignment.materializeModifier(impl, fillMaxWidth)
                val constructor = ComposeUiNode.Companion.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(impl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(impl, currentCompositionLocalScope,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.init_impl(impl, compoundKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(impl, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(impl, materializeModifier, ComposeUiNode.Companion.SetModifier)
                val action = vm.state.values.action
                val tapButton = action as? Action.TAP_BUTTON
                // When the action is not TAP_BUTTON the field shows an empty string, and typing
                // goes through the remembered callback.
                val buttonRegex = tapButton?.buttonRegex ?: ""
                val changedInstance = impl.changedInstance(vm)
                var onButtonRegexChange = impl.rememberedValue()
                if (changedInstance || onButtonRegexChange === empty) {
                    onButtonRegexChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 11)
                    impl.updateRememberedValue(onButtonRegexChange)
                }
                val onValueChange = onButtonRegexChange as Function1<String, Unit>
                val fieldModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                val label = AboutScreenKt.`lambda$467944948`
                val localColorScheme = ColorSchemeKt.LocalColorScheme
                OutlinedTextFieldKt.OutlinedTextField(buttonRegex, onValueChange, fieldModifier, false, null, label, null,
                        null, null, null, null, null, false, 0, 0, null,
                        OutlinedTextFieldDefaults.colors_0hiis_0(
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer,
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer,
                        (impl.consume(localColorScheme) as ColorScheme).secondaryContainer, impl),
                        impl, 1573248, 0, 4194232)
                // The error text appears only for INVALID_BUTTON_REGEX. The other path opens an
                // empty group, so the shared end(false) below always has one group to close.
                if (vm.state.error == FormError.INVALID_BUTTON_REGEX) {
                    impl.startReplaceGroup(1916312591)
                    TileKt.ErrorText(R.string.invalid_regex, impl, 0)
                } else {
                    impl.startReplaceGroup(-723820108)
                }
                impl.end(false)
                // Closes the column node opened by startReusableNode.
                impl.end(true)
            }
            5 -> {
                // Batch length input
                val impl = composer as ComposerImpl
                val action = vm.state.values.action
                val batch = action as? Action.BATCH
                // When the action is not BATCH the input shows 3. The input is bounded to 1
                // through 12.
                val batchLength = batch?.batchLength ?: 3
                val changedInstance = impl.changedInstance(vm)
                var onBatchLengthChange = impl.rememberedValue()
                if (changedInstance || onBatchLengthChange === empty) {
                    onBatchLengthChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 7)
                    impl.updateRememberedValue(onBatchLengthChange)
                }
                TileKt.IntegerInput(batchLength, 1, 12, R.string.batch_frequency, 0, 0, 0,
                        onBatchLengthChange as Function1<Int, Unit>, impl, 432, 112)
            }
            6 -> {
                // Choice between delaying while active and delaying for a fixed length
                val impl = composer as ComposerImpl
                // The column is padded horizontally by padding_medium and holds two radio rows
                // plus the animated delay length input.
                val paddedModifier = SpacerKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(companion, 1.0f),
                        DpKt.dimensionResource(R.dimen.padding_medium, impl), 0.0f, 2)
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(DpKt.dimensionResource(R.dimen.padding_medium, impl)),
                        Alignment.Companion.Start, impl, 0)
                val compoundKeyHash = impl.compositeKeyHashCode.hashCode()
                val currentCompositionLocalScope = impl.currentCompositionLocalScope()
                val materializeModifier = AbsoluteAlignment.materializeModifier(impl, paddedModifier)
                // One constructor is reused for the column and both rows, since all three are
                // layout nodes.
                val constructor = ComposeUiNode.Companion.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater.set_impl(impl, columnMeasurePolicy, setMeasurePolicy)
                val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set_impl(impl, currentCompositionLocalScope, setResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                Updater.init_impl(impl, compoundKeyHash, setCompositeKeyHash)
                val applyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                Updater.reconcile_impl(impl, applyOnDeactivatedNodeAssertion)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater.set_impl(impl, materializeModifier, setModifier)
                val action = vm.state.values.action
                val delay = action as? Action.DELAY
                // True only when the action is DELAY with a non-null delayLength. Any other
                // action, or DELAY with a null length, counts as "while active".
                val delayFor = delay?.delayLength != null
                val firstRowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                // The two choices are exact opposites, so exactly one radio button is ever
                // selected.
                val whileActive = !delayFor
                val changedInstance = impl.changedInstance(vm)
                var onWhileActiveSelect = impl.rememberedValue()
                if (changedInstance || onWhileActiveSelect === empty) {
                    // The two rows use different ids on the same lambda class, so each row has its
                    // own remembered slot and callback.
                    onWhileActiveSelect = `UpsertFilterScreenKt$$ExternalSyntheticLambda21`(vm, 1)
                    impl.updateRememberedValue(onWhileActiveSelect)
                }
                val whileActiveSelectable = SelectableKt.`selectable_oSLSa3U$default`(firstRowModifier, whileActive,
                        onWhileActiveSelect as Function0<Unit>)
                val centerVertically = Alignment.Companion.CenterVertically
                val start = Arrangement.Start
                val rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl, 48)
                // This hash is read after the column node is opened, so it belongs to the first
                // row's position, not the column's.
                val rowKeyHash = impl.compositeKeyHashCode.hashCode()
                val rowLocalScope = impl.currentCompositionLocalScope()
                val rowModifier = AbsoluteAlignment.materializeModifier(impl, whileActiveSelectable)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(impl, rowMeasurePolicy, setMeasurePolicy)
                Updater.set_impl(impl, rowLocalScope, setResolvedCompositionLocals)
                Updater.init_impl(impl, rowKeyHash, setCompositeKeyHash)
                Updater.reconcile_impl(impl, applyOnDeactivatedNodeAssertion)
                Updater.set_impl(impl, rowModifier, setModifier)
                RadioButtonKt.RadioButton(whileActive,
                        SpacerKt.`padding_VpY3zN4$default`(companion,
                        DpKt.dimensionResource(R.dimen.padding_small, impl), 0.0f, 2), false, null, impl, 48)
                val whileActiveLabel = NavUtils.stringResource(R.string.delay_while_active, impl)
                val localTypography = TypographyKt.LocalTypography
                val labelMedium = (impl.consume(localTypography) as Typography).labelMedium
                val weight = FontWeight.Normal
                TextKt.Text_Nvy7gAk(whileActiveLabel, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0,
                        labelMedium, impl, 1572864, 0, 131006)
                // Closes the first row node before the second row is emitted. Without it the
                // second row would nest inside the first.
                impl.end(true)
                val secondRowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                val changedInstance1 = impl.changedInstance(vm)
                var onDelayForSelect = impl.rememberedValue()
                if (changedInstance1 || onDelayForSelect === empty) {
                    onDelayForSelect = `UpsertFilterScreenKt$$ExternalSyntheticLambda21`(vm, 2)
                    impl.updateRememberedValue(onDelayForSelect)
                }
                val delayForSelectable = SelectableKt.`selectable_oSLSa3U$default`(secondRowModifier, delayFor,
                        onDelayForSelect as Function0<Unit>)
                val secondRowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl, 48)
                val secondRowKeyHash = impl.compositeKeyHashCode.hashCode()
                val secondRowLocalScope = impl.currentCompositionLocalScope()
                val secondRowMaterialized = AbsoluteAlignment.materializeModifier(impl, delayForSelectable)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(impl, secondRowMeasurePolicy, setMeasurePolicy)
                Updater.set_impl(impl, secondRowLocalScope, setResolvedCompositionLocals)
                Updater.init_impl(impl, secondRowKeyHash, setCompositeKeyHash)
                Updater.reconcile_impl(impl, applyOnDeactivatedNodeAssertion)
                Updater.set_impl(impl, secondRowMaterialized, setModifier)
                RadioButtonKt.RadioButton(delayFor,
                        SpacerKt.`padding_VpY3zN4$default`(companion,
                        DpKt.dimensionResource(R.dimen.padding_small, impl), 0.0f, 2), false, null, impl, 48)
                TextKt.Text_Nvy7gAk(NavUtils.stringResource(R.string.delay_for, impl), null, 0L, 0L, weight, 0L,
                        null, null, 0L, 0, false, 0, 0, (impl.consume(localTypography) as Typography).labelMedium, impl,
                        1572864, 0, 131006)
                impl.end(true)
                // The delay length input is this same class with id 8, shown only while the
                // fixed-length choice is selected.
                AnimatedVisibilityKt.AnimatedVisibility(delayFor, null, null, null, null,
                        Thread_jvmKt.rememberComposableLambda(-2032176844,
                        `UpsertFilterScreenKt$$ExternalSyntheticLambda7`(vm, 8), impl), impl, 1572870)
                // Closes the outer column node opened before the two rows.
                impl.end(true)
            }
            7 -> {
                // Debounce cooldown input with explanation
                val impl = composer as ComposerImpl
                val fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(DpKt.dimensionResource(R.dimen.padding_medium, impl)),
                        Alignment.Companion.Start, impl, 0)
                val compoundKeyHash = impl.compositeKeyHashCode.hashCode()
                val currentCompositionLocalScope = impl.currentCompositionLocalScope()
                val materializeModifier = AbsoluteAlignment.materializeModifier(impl, fillMaxWidth)
                val constructor = ComposeUiNode.Companion.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(impl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(impl, currentCompositionLocalScope,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.init_impl(impl, compoundKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(impl, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(impl, materializeModifier, ComposeUiNode.Companion.SetModifier)
                val action = vm.state.values.action
                val debounce = action as? Action.DEBOUNCE
                // When the action is not DEBOUNCE the input shows 2. The input is bounded to 1
                // through 30.
                val cooldownLength = debounce?.cooldownLength ?: 2
                val changedInstance = impl.changedInstance(vm)
                var onCooldownLengthChange = impl.rememberedValue()
                if (changedInstance || onCooldownLengthChange === empty) {
                    onCooldownLengthChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 13)
                    impl.updateRememberedValue(onCooldownLengthChange)
                }
                TileKt.IntegerInput(cooldownLength, 1, 30, R.string.cooldown_length, 0, 0, 0,
                        onCooldownLengthChange as Function1<Int, Unit>, impl, 432, 112)
                val explanation = NavUtils.stringResource(R.string.explain_debounce, impl)
                val labelLarge = (impl.consume(TypographyKt.LocalTypography) as Typography).labelLarge
                TextKt.Text_Nvy7gAk(explanation, null, 0L, 0L, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0,
                        labelLarge, impl, 1572864, 0, 131006)
                // The error text appears only for CANT_DEBOUNCE_ANY. The other path opens an empty
                // group so both paths close one group at the end(false) below.
                if (vm.state.error == FormError.CANT_DEBOUNCE_ANY) {
                    impl.startReplaceGroup(-1469999984)
                    TileKt.ErrorText(R.string.cant_debounce_any, impl, 0)
                } else {
                    impl.startReplaceGroup(1674676311)
                }
                impl.end(false)
                // Closes the column node that holds the input, explanation and error.
                impl.end(true)
            }
            8 -> {
                // Delay length input
                val impl = composer as ComposerImpl
                val action = vm.state.values.action
                val delay = action as? Action.DELAY
                // When the action is not DELAY or its length is null, the input shows 5. The input
                // is bounded to 1 through 30. Branch 6 shows this input only when the length is
                // non-null, so the fallback appears only if it is composed elsewhere.
                val delayLength = delay?.delayLength ?: 5
                val changedInstance = impl.changedInstance(vm)
                var onDelayLengthChange = impl.rememberedValue()
                if (changedInstance || onDelayLengthChange === empty) {
                    onDelayLengthChange = `UpsertFilterScreenKt$$ExternalSyntheticLambda0`(vm, 0)
                    impl.updateRememberedValue(onDelayLengthChange)
                }
                TileKt.IntegerInput(delayLength, 1, 30, R.string.delay_length, 0, 0, 0,
                        onDelayLengthChange as Function1<Int, Unit>, impl, 432, 112)
            }
            else -> {
                // Label of the forward button
                val impl = composer as ComposerImpl
                val intValue = changed as Int
                // Same skip rule as the back button label, now applied to the forward button
                // label.
                if (impl.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    val formPage = vm.state.page
                    val label: String
                    // The label depends on the page. ZAPPER shows Skip. SCHEDULE shows Add when
                    // filterId is 0 and Save for any other id. Every other page shows Next.
                    if (formPage == FormPage.ZAPPER) {
                        impl.startReplaceGroup(34533085)
                        label = NavUtils.stringResource(R.string.skip, impl)
                        impl.end(false)
                    } else {
                        val currentPage = vm.state.page
                        if (currentPage == FormPage.SCHEDULE) {
                            // An outer group wraps the Add/Save choice. The inner group is closed
                            // first, then this one at the end(false) after it.
                            impl.startReplaceGroup(1070628805)
                            if (vm.state.values.filterId == 0) {
                                impl.startReplaceGroup(34538556)
                                label = NavUtils.stringResource(R.string.add, impl)
                                impl.end(false)
                            } else {
                                impl.startReplaceGroup(34540541)
                                label = NavUtils.stringResource(R.string.save, impl)
                                impl.end(false)
                            }
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(34542493)
                            label = NavUtils.stringResource(R.string.next, impl)
                            impl.end(false)
                        }
                    }
                    // Unlike the back label, no font weight is passed here.
                    TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (impl.consume(TypographyKt.LocalTypography) as Typography).bodyLarge, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Every branch emits UI as a side effect only, so the result is always Unit.
        return Unit
    }
}
