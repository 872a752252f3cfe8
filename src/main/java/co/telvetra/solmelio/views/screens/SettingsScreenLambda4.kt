package co.telvetra.solmelio.views.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.`TextFieldCursorKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.dimensionResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.AppContainer
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: a padded box wrapping a scrolling column of four settings cards.
 */
class SettingsScreenLambda4(
	private val context: Context,
	private val state: MutableState<*>,
	private val otherState: MutableState<*>,
	private val model: AppearanceViewModel,
	private val scope: CoroutineScope,
	private val container: AppContainer,
	private val onFirst: Function0<Any?>,
	private val clipboard: Clipboard,
	private val onSecond: Function0<Any?>,
	private val onThird: Function0<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val innerPadding = p1 as PaddingValues
		val composer = p2 as ComposerImpl
		var changed = p3 as Int
		// If the low bits carry no state for the padding, it is compared here: 4 marks it changed,
		// 2 unchanged.
		if ((changed and 6) == 0) {
			changed = changed or if (composer.changed(innerPadding)) 4 else 2
		}
		// Bit 1 forces the body to run. Otherwise it is skipped only when the masked bits equal
		// 18, meaning the padding is unchanged.
		if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
			// Box filling the space inside the scaffold's padding
			val boxModifier = Modifier.fillMaxSize().padding(innerPadding)
			val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
			val boxKeyHash = composer.compositeKeyHashCode.hashCode()
			val boxLocals = composer.currentCompositionLocalScope()
			val boxMaterialized = composer.materializeModifier(boxModifier)
			composer.startReusableNode()
			// A new layout node is made on first composition; later passes reuse the existing one.
			if (composer.inserting) {
				composer.createNode(ComposeUiNode.Constructor)
			} else {
				composer.useNode()
			}
			// set writes only on insert or when the value changed. init writes the key hash once,
			// on insert.
			Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
			Updater<ComposeUiNode>(composer).init(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
			Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
			Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)

			// Scrollable column holding the settings cards
			val scrollState = rememberScrollState(composer)
			val columnModifier = Modifier
				.verticalScroll(scrollState)
				.padding(dimensionResource(R.dimen.padding_small, composer))
			val columnPolicy = columnMeasurePolicy(
				Arrangement.Top,
				Alignment.CenterHorizontally,
				composer,
				54,
			)
			val columnKeyHash = composer.compositeKeyHashCode.hashCode()
			val columnLocals = composer.currentCompositionLocalScope()
			val columnMaterialized = composer.materializeModifier(columnModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(ComposeUiNode.Constructor)
			} else {
				composer.useNode()
			}
			Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
			Updater<ComposeUiNode>(composer).init(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
			Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
			Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)

			// Each content lambda has a fixed key, so it is remembered across recompositions. Card
			// order sets each one's position in the composition.
			Card(
				Modifier
					.fillMaxWidth(1.0F)
					.padding(dimensionResource(R.dimen.padding_small, composer)),
				null,
				null,
				null,
				rememberComposableLambda(
					602963106,
					SettingsScreenLambda6(context, state, otherState, 0),
					composer,
				),
				composer,
				196608,
			)
			Card(
				Modifier
					.fillMaxWidth(1.0F)
					.padding(dimensionResource(R.dimen.padding_small, composer)),
				null,
				null,
				null,
				rememberComposableLambda(
					-9864757,
					SettingsScreenLambda7(0, model),
					composer,
				),
				composer,
				196608,
			)
			Card(
				Modifier
					.fillMaxWidth(1.0F)
					.padding(dimensionResource(R.dimen.padding_small, composer)),
				null,
				null,
				null,
				rememberComposableLambda(
					1043172010,
					`TextFieldCursorKt$$ExternalSyntheticLambda0`(scope, context, container, onFirst, 2),
					composer,
				),
				composer,
				196608,
			)
			Card(
				Modifier
					.fillMaxWidth(1.0F)
					.padding(dimensionResource(R.dimen.padding_small, composer)),
				null,
				null,
				null,
				rememberComposableLambda(
					2096208777,
					SettingsScreenLambda9(scope, clipboard, context, onSecond, onThird),
					composer,
				),
				composer,
				196608,
			)
			// Closes the column and box nodes
			composer.end(true)
			// This second end closes the box. Each end pairs with one startReusableNode, innermost
			// first.
			composer.end(true)
		} else {
			// When skipped, the nodes from the last run stay as they were.
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
