package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda6`
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`ComposerImpl$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.serialization.`RouteSerializerKt$$ExternalSyntheticLambda1`
import co.telvetra.solmelio.data.models.Filter
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.viewmodels.FilterDialogState
import co.telvetra.solmelio.viewmodels.FiltersViewModel

/**
 * A single callback type serving four composables, chosen by classId. f0 to f3 hold the captured
 * values, and each constructor stores them in its own order.
 */
class FiltersScreenLambda
        private constructor(
            @JvmField val classId: Int,
            @JvmField val f0: Any?,
            @JvmField val f1: Any?,
            @JvmField val f2: Any?,
            @JvmField val f3: Any?
        ) : Function2<ComposerImpl, Int, Unit> {
    constructor(modifier: Modifier, menuShown: MutableState<*>,
                content: ComposableLambdaImpl, provider: BasicTextContextMenuProvider)
            : this(1, modifier, menuShown, content, provider)

    // Stored as f0 dialogState, f1 onDismissRequest, f2 filter, f3 viewModel. Case 2 reads the
    // fields back in that order.
    constructor(dialogState: FilterDialogState, viewModel: FiltersViewModel,
                onDismissRequest: () -> Unit, filter: Filter)
            : this(2, dialogState, onDismissRequest, filter, viewModel)

    // Stored as f0 importSettings, f1 openDocument, f2 exportSettings. Case else restores the
    // screen's parameter order.
    constructor(openDocument: () -> Unit, exportSettings: () -> Unit,
                importSettings: () -> Unit, viewModel: AppearanceViewModel, changed: Int)
            : this(3, importSettings, openDocument, exportSettings, viewModel)

    constructor(goToUpsertFilterScreen: (String) -> Unit, goToSettings: () -> Unit,
                goToAbout: () -> Unit, viewModel: FiltersViewModel, changed: Int)
            : this(0, goToUpsertFilterScreen, goToSettings, goToAbout, viewModel)

    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // Passing flags of 1 sets the force bit, so the screen recomposes instead of
                // skipping.
                AboutScreenKt.FiltersScreen(
                    f0 as (String) -> Unit,
                    f1 as () -> Unit,
                    f2 as () -> Unit,
                    f3 as FiltersViewModel,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
            1 -> {
                val modifier = f0 as Modifier
                val menuShown = f1 as MutableState<*>
                val content = f2 as ComposableLambdaImpl
                val provider = f3 as BasicTextContextMenuProvider
                // The body is skipped only when it is not forced and the low two bits equal 2
                // (nothing changed).
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === Composer.Empty) {
                        // This is remembered once and bound to menuShown. It fires each time the
                        // box is laid out.
                        onPositioned = `BasicTextKt$$ExternalSyntheticLambda2`(menuShown, 6)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = RulerKt.onGloballyPositioned(
                        modifier,
                        onPositioned as (LayoutCoordinates) -> Unit
                    )
                    // Box that propagates its minimum constraints to the content
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, positionedModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // The content is emitted inside the box before the context menu, so the menu
                    // is composed after it.
                    content.invoke(composer, 0)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        // The dismiss callback is remembered with no keys and stays tied to the
                        // first menuShown.
                        onDismiss = `BasicTextKt$$ExternalSyntheticLambda6`(menuShown, 6)
                        composer.updateRememberedValue(onDismiss)
                    }
                    provider.ContextMenu(onDismiss as () -> Unit, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val dialogState = f0 as FilterDialogState
                val viewModel = f3 as FiltersViewModel
                val onDismissRequest = f1 as () -> Unit
                val filter = f2 as Filter
                if (composer.shouldExecute(1 and changed, changed and 3 != 2)) {
                    // The enum is compared by its ordinal. onClick is rebuilt when the dialog
                    // state, the view model or the dismiss callback change. filter only feeds the
                    // label lambda.
                    val invalid = composer.changed(dialogState.ordinal) or
                            composer.changedInstance(viewModel) or
                            composer.changed(onDismissRequest)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = `ComposerImpl$$ExternalSyntheticLambda0`(dialogState, viewModel, onDismissRequest, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    val contentPadding = ButtonDefaults.ContentPadding
                    // The delete confirmation is tinted with the tertiary color
                    val contentColor = if (dialogState == FilterDialogState.DELETE) {
                        // Each color branch has its own group, so the color scheme is read only
                        // for DELETE.
                        composer.startReplaceGroup(-1810569475)
                        val tertiary = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).tertiary
                        composer.end(false)
                        tertiary
                    } else {
                        composer.startReplaceGroup(-1810568192)
                        composer.end(false)
                        Color.Unspecified
                    }
                    CardKt.TextButton(
                        onClick as () -> Unit, null, false, null,
                        ButtonDefaults.textButtonColors_ro_MJ88(contentColor, composer), null,
                        Thread_jvmKt.rememberComposableLambda(
                            -597237224,
                            `RouteSerializerKt$$ExternalSyntheticLambda1`(5, dialogState, filter),
                            composer
                        ),
                        composer, 805306368, 494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The fields are passed back as openDocument (f1), exportSettings (f2),
                // importSettings (f0). This must stay in step with the constructor's stored order.
                AboutScreenKt.SettingsScreen(
                    f1 as () -> Unit,
                    f2 as () -> Unit,
                    f0 as () -> Unit,
                    f3 as AppearanceViewModel,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
        }
    }
}
