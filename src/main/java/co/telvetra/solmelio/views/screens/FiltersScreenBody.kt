package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda6`
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.ParagraphKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpKt
import androidx.core.app.NavUtils
import androidx.navigation.internal.`NavControllerImpl$$ExternalSyntheticLambda6`
import co.telvetra.solmelio.R
import co.telvetra.solmelio.viewmodels.FiltersViewModel
import co.telvetra.solmelio.views.components.TileKt
import kotlin.math.MathKt

/**
 * Scaffold content for the filters screen. Exactly one of four states is drawn: loading, missing
 * permission, no filters, or the list. Then the dialogs are drawn on top.
 */
class FiltersScreenBody(
    @JvmField val state: MutableState<FiltersViewModel.State>,
    @JvmField val model: FiltersViewModel,
    @JvmField val goToUpsertFilterScreen: (String) -> Unit,
    @JvmField val hasPermission: MutableState<Boolean>,
    @JvmField val isAdjustingPriorities: MutableState<Boolean>,
    @JvmField val missingPermissions: MutableState<Map<String, Boolean>>,
    @JvmField val showMissingPermissionsDialog: MutableState<Boolean>
) : Function3<PaddingValues, ComposerImpl, Int, Unit> {
    override fun invoke(
        scaffoldPadding: PaddingValues,
        composer: ComposerImpl,
        changed: Int
    ) {
        var dirty = changed
        val center = Alignment.Center
        // The low bits of changed describe scaffoldPadding. When they are 0 the caller did not say
        // whether it changed, so it is compared here: 4 means changed, 2 means unchanged.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(scaffoldPadding)) 4 else 2
        }
        // The body is skipped only when the force bit is clear and the masked flags equal 18, that
        // is, the padding is reported unchanged. Any other value runs the body.
        if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
            // A null list means the filters have not loaded yet. This check comes before the
            // permission check, so the spinner shows first.
            if (state.value.filters == null) {
                // Each state opens a replace group with its own key. Switching state therefore
                // replaces the subtree rather than reusing the previous state's slots.
                composer.startReplaceGroup(-2110485573)
                // Full-size box with centered content
                val boxModifier = SizeKt.FillWholeMaxSize
                val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalScope()
                val materialized = AbsoluteAlignment.materializeModifier(composer, boxModifier)
                val factory = ComposeUiNode.Constructor
                // The layout node is created on first insertion and reused on recomposition. The
                // Updater calls then apply the measure policy, locals, key hash and modifier.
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
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0)
                // end(true) closes the layout node and end(false) closes the replace group. Both
                // are needed to keep the group stack balanced.
                composer.end(true)
                composer.end(false)
            } else if (!hasPermission.value) {
                composer.startReplaceGroup(-2110327380)
                val boxModifier = SizeKt.FillWholeMaxSize
                val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalScope()
                val materialized = AbsoluteAlignment.materializeModifier(composer, boxModifier)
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
                // Links in the HTML text are drawn underlined in the primary color
                TextKt.Text_Z58ophY(
                    ParagraphKt.`fromHtml$default`(
                        NavUtils.stringResource(R.string.listener_uninitialized, composer),
                        TextLinkStyles(
                            SpanStyle(
                                (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
                                0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecoration.Underline, null, 61438
                            ),
                            null, null, null
                        ),
                        4
                    ),
                    null, 0L, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                    (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge,
                    composer, 0, 261118
                )
                composer.end(true)
                composer.end(false)
            } else if (state.value.filters!!.isEmpty()) {
                composer.startReplaceGroup(-2109639831)
                val boxModifier = SizeKt.FillWholeMaxSize
                val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalScope()
                val materialized = AbsoluteAlignment.materializeModifier(composer, boxModifier)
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
                TextKt.Text_Nvy7gAk(
                    NavUtils.stringResource(R.string.no_filters, composer),
                    null, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge,
                    composer, 0, 0, 130046
                )
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-2109106321)
                // The scaffold padding is applied first and padding_small inside it. The list then
                // fills what remains.
                val listModifier = SpacerKt.padding_3ABfNKs(
                    SpacerKt.padding(Modifier, scaffoldPadding),
                    DpKt.dimensionResource(R.dimen.padding_small, composer)
                ).then(SizeKt.FillWholeMaxSize)
                // The list content is rebuilt only when state, model or goToUpsertFilterScreen
                // change. isAdjustingPriorities is not compared, so the cached lambda keeps the
                // instance it first captured.
                val invalid = composer.changed(state) or composer.changedInstance(model) or
                        composer.changed(goToUpsertFilterScreen)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = `NavControllerImpl$$ExternalSyntheticLambda6`(
                        state, model, goToUpsertFilterScreen, isAdjustingPriorities, 5
                    )
                    composer.updateRememberedValue(content)
                }
                MathKt.LazyColumn(
                    0, 510, null, null, null, null, null, composer, null, listModifier,
                    content as (LazyListScope) -> Unit, false
                )
                // No layout node was started in this branch, so only the group is closed.
                composer.end(false)
            }

            // The manage dialog needs both a selected filter and a dialog state. Either one alone
            // shows nothing.
            if (model.selectedFilter != null && model.dialogState != null) {
                composer.startReplaceGroup(-1314760769)
                TileKt.ManageFilterDialog(model, composer, 0)
            } else {
                composer.startReplaceGroup(-2102850304)
            }
            composer.end(false)
            val permissions = missingPermissions.value
            // The dialog is considered only if some entry is false. An empty map, or one where
            // every value is true, never shows it.
            if (permissions.isNotEmpty() && permissions.values.any { !it }) {
                if (showMissingPermissionsDialog.value) {
                    composer.startReplaceGroup(-2102761334)
                    // Only the names of denied permissions are passed to the dialog.
                    val deniedPermissions = missingPermissions.value.filter { !it.value }.keys
                    // Both callbacks are remembered with no keys. They stay bound to the
                    // showMissingPermissionsDialog seen on first composition.
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === Composer.Empty) {
                        onDismissRequest = `BasicTextKt$$ExternalSyntheticLambda6`(showMissingPermissionsDialog, 11)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    var settingsAction = composer.rememberedValue()
                    if (settingsAction === Composer.Empty) {
                        settingsAction = `BasicTextKt$$ExternalSyntheticLambda6`(showMissingPermissionsDialog, 12)
                        composer.updateRememberedValue(settingsAction)
                    }
                    TileKt.MissingPermissionsDialog(
                        deniedPermissions,
                        onDismissRequest as () -> Unit,
                        settingsAction as () -> Unit,
                        composer,
                        432
                    )
                    composer.end(false)
                    // Returning here after closing the group skips the shared end(false) below.
                    // Each path must end exactly one group.
                    return
                } else {
                    // This uses the same key as the path where no permission is denied, so both
                    // "no dialog" paths share one slot layout.
                    composer.startReplaceGroup(-2102432672)
                }
            } else {
                composer.startReplaceGroup(-2102432672)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
