/*
 * Builds the about card's content as UI nodes: the three-argument invoke unboxes its generic
 * arguments, and the typed invoke emits a column node holding three row nodes, each with an icon
 * and medium-weight text. Each node follows the same order: startReusableNode, create or reuse,
 * then set the measure policy, local map, key hash and modifier, emit the children, and end. Each
 * row's click handler is kept in the composer's remembered value and rebuilt only when a value it
 * captured has changed or nothing is stored yet. When the composer reports nothing to do, the
 * whole body is skipped.
 */
package app.ui;

import android.content.Context;

import co.telvetra.solmelio.R;

import functions.Action;

import functions.TripleAction;

import platform.SettingsStore;

import coroutines.TaskScope;

import app.layout.CardScope;

import app.layout.Arrangements;

import app.layout.ColumnPolicies;

import app.layout.ColumnPolicy;

import app.layout.Padding;

import app.layout.RowPolicies;

import app.layout.RowPolicy;

import app.layout.Sizing;

import app.layout.SpacedArrangement;

import app.layout.VerticalArrangement;

import app.util.AppHelpers;

import app.util.CompatHelpers;

import interaction.Clickables;

import interaction.CompositionHelpers;

import material.IconComposable;

import material.TextComposable;

import modifiers.Alignments;

import modifiers.ModifierMaterializer;

import modifiers.ModifierRoot;

import modifiers.UiModifier;

import modifiers.VerticalAlignment;

import node.NodeCallback;

import node.NodeFactory;

import node.NodeSetter;

import node.NodeSetters;

import node.UiNode;

import runtime.ComposerOps;

import runtime.Composers;

import runtime.EmptyMarker;

import runtime.LocalMap;

import runtime.UiComposer;

import strings.StringLookup;

import checks.Checks;

import results.UnitValue;

import typography.TextWeight;

/**
 * Body of the about card: a column of three full-width clickable rows that copy the logs, run
 * $onLicensesClick and run $onInfoClick.
 */
public final class AboutScreen implements TripleAction {
  /**
   * Values captured when the card content is built; the click handlers read them when they are
   * created.
   */
  public final TaskScope $coroutineScope;
  public final SettingsStore $settingsStore;
  public final Context $context;
  public final Action $onLicensesClick;
  public final Action $onInfoClick;

  public AboutScreen(TaskScope coroutineScope, SettingsStore settingsStore, Context context,
      Action onLicensesClick, Action onInfoClick) {
    this.$coroutineScope = coroutineScope;
    this.$settingsStore = settingsStore;
    this.$context = context;
    this.$onLicensesClick = onLicensesClick;
    this.$onInfoClick = onInfoClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Adapts the generic call to the typed one and always returns the shared UnitValue.
    invoke((CardScope) obj, (UiComposer) obj2, ((Integer) obj3).intValue());
    return UnitValue.instance;
  }

  public void invoke(CardScope cardScope, UiComposer composer, int changed) {
    Checks.checkNotNullParameter(cardScope, "$this$Card");
    // The composer gets bit 0 of changed and whether changed & 17 differs from 16; for example, 16
    // passes 0 and false, and 17 passes 1 and true. A false result skips to the group end.
    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
      // Read before the rows are built, because the copy handler captures it and a change in it
      // forces a new handler.
      String successMessage = StringLookup.stringResource(R.string.copy_success, composer);
      ModifierRoot modifierRoot = ModifierRoot.instance;
      // The column is full width and padded with the large and medium padding dimensions.
      UiModifier cardModifier = Padding.padding(Sizing.fillMaxWidth(modifierRoot, 1.0F),
          AppHelpers.dimensionResource(R.dimen.padding_large, composer),
          AppHelpers.dimensionResource(R.dimen.padding_medium, composer));
      VerticalArrangement top = Arrangements.top;
      // The rows are spaced by the medium padding and aligned to the start.
      ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
          Arrangements.spacedBy(AppHelpers.dimensionResource(R.dimen.padding_medium, composer)),
          Alignments.start, composer, 0);
      // Key hash and local map are read before the node starts, then applied to it.
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = ModifierMaterializer.materialize(cardModifier, composer);
      UiNode.companion.getClass();
      NodeFactory constructor = NodeSetters.constructor;
      composer.startReusableNode();
      // A new node is created only while inserting; otherwise the existing node is reused.
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
      // Setters are applied in a fixed order: measure policy, local map, key hash with its
      // callback, then the modifier.
      ComposerOps.updateValue(setMeasurePolicy, columnPolicy, composer);
      NodeSetter setLocalMap = NodeSetters.setLocalMap;
      ComposerOps.updateValue(setLocalMap, localMap, composer);
      NodeSetter setKeyHash = NodeSetters.setKeyHash;
      ComposerOps.updateKeyHash(composer, keyHash, setKeyHash);
      NodeCallback keyHashCallback = NodeSetters.keyHashCallback;
      ComposerOps.applyCallback(composer, keyHashCallback);
      NodeSetter setModifier = NodeSetters.setModifier;
      ComposerOps.updateValue(setModifier, materialized, composer);

      // Row that copies the logs
      UiModifier logsRowBase = Sizing.fillMaxWidth(modifierRoot, 1.0F);
      TaskScope coroutineScope = this.$coroutineScope;
      boolean scopeChanged = composer.changedInstance(coroutineScope);
      SettingsStore settingsStore = this.$settingsStore;
      // Non-short-circuit | means every changed check runs on every pass, even when an earlier one
      // is already true.
      boolean storeChanged = scopeChanged | composer.changedInstance(settingsStore);
      Context context = this.$context;
      boolean copyInvalid = storeChanged | composer.changedInstance(context)
          | composer.changed(successMessage);
      Object copyAction = composer.rememberedValue();
      EmptyMarker empty = Composers.empty;
      // The copy handler is rebuilt when the scope, store, context or message changed, or when no
      // value has been stored yet.
      if (copyInvalid || copyAction == empty) {
        copyAction = new CopyLogsAction(coroutineScope, settingsStore, context, successMessage, 0);
        composer.updateRememberedValue(copyAction);
      }
      // The row's modifier wraps the full-width base with the remembered copy handler as its click
      // action.
      UiModifier logsRow = Clickables.clickable(logsRowBase, false, null, (Action) copyAction, 15);
      SpacedArrangement logsSpacing =
          Arrangements.spacedBy(AppHelpers.dimensionResource(R.dimen.padding_small, composer));
      VerticalAlignment centerVertically = Alignments.centerVertically;
      // Row children are spaced by the small padding and centered vertically.
      RowPolicy logsPolicy = RowPolicies.rowMeasurePolicy(logsSpacing, centerVertically, composer, 0);
      int logsKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap logsLocalMap = composer.currentLocalMap();
      UiModifier logsMaterialized = ModifierMaterializer.materialize(logsRow, composer);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerOps.updateValue(setMeasurePolicy, logsPolicy, composer);
      ComposerOps.updateValue(setLocalMap, logsLocalMap, composer);
      // Applies the row's key hash and its callback in one call, where the column used two
      // separate calls.
      CompositionHelpers.updateKeyHash(logsKeyHash, composer, setKeyHash, composer, keyHashCallback);
      ComposerOps.updateValue(setModifier, logsMaterialized, composer);
      // Icon with alttext_logs as its description, followed by the copy_logs label.
      IconComposable.icon(CompatHelpers.painterResource(R.drawable.list_alt, composer),
          StringLookup.stringResource(R.string.alttext_logs, composer), null, 0L, composer, 8, 12);
      String copyLogs = StringLookup.stringResource(R.string.copy_logs, composer);
      TextWeight weight = TextWeight.medium;
      TextComposable.text(copyLogs, null, 0L, 0L, weight, 0L, null, null, 0L, 0,
          false, 0, 0, null, composer, 1572864, 0, 262078);
      // Closes the logs row node before the next row starts.
      composer.end(true);

      // Row that opens the licenses
      UiModifier licensesRowBase = Sizing.fillMaxWidth(modifierRoot, 1.0F);
      // Clicking this row runs $onLicensesClick, the fourth constructor argument.
      Action licensesClick = this.$onLicensesClick;
      // Unlike the copy handler, this one depends only on the click action, so only a change in
      // that action rebuilds it.
      boolean licensesChanged = composer.changed(licensesClick);
      Object licensesAction = composer.rememberedValue();
      if (licensesChanged || licensesAction == empty) {
        // Tag 0 here and tag 1 for the info row; both wrap the given click action.
        licensesAction = new InvokeAction(0, licensesClick);
        composer.updateRememberedValue(licensesAction);
      }
      UiModifier licensesRow =
          Clickables.clickable(licensesRowBase, false, null, (Action) licensesAction, 15);
      RowPolicy licensesPolicy = RowPolicies.rowMeasurePolicy(
          Arrangements.spacedBy(AppHelpers.dimensionResource(R.dimen.padding_small, composer)),
          centerVertically, composer, 0);
      int licensesKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap licensesLocalMap = composer.currentLocalMap();
      UiModifier licensesMaterialized = ModifierMaterializer.materialize(licensesRow, composer);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerOps.updateValue(setMeasurePolicy, licensesPolicy, composer);
      ComposerOps.updateValue(setLocalMap, licensesLocalMap, composer);
      CompositionHelpers.updateKeyHash(licensesKeyHash, composer, setKeyHash, composer,
          keyHashCallback);
      ComposerOps.updateValue(setModifier, licensesMaterialized, composer);
      IconComposable.icon(CompatHelpers.painterResource(R.drawable.license, composer),
          StringLookup.stringResource(R.string.licenses, composer), null, 0L, composer, 8, 12);
      TextComposable.text(StringLookup.stringResource(R.string.view_licenses, composer), null, 0L,
          0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
      // Closes the licenses row node.
      composer.end(true);

      // Row that opens the app info
      UiModifier infoRowBase = Sizing.fillMaxWidth(modifierRoot, 1.0F);
      Action infoClick = this.$onInfoClick;
      boolean infoChanged = composer.changed(infoClick);
      Object infoAction = composer.rememberedValue();
      if (infoChanged || infoAction == empty) {
        // Rebuilt with the same condition as the licenses handler, but around $onInfoClick.
        infoAction = new InvokeAction(1, infoClick);
        composer.updateRememberedValue(infoAction);
      }
      UiModifier infoRow = Clickables.clickable(infoRowBase, false, null, (Action) infoAction, 15);
      RowPolicy infoPolicy = RowPolicies.rowMeasurePolicy(
          Arrangements.spacedBy(AppHelpers.dimensionResource(R.dimen.padding_small, composer)),
          centerVertically, composer, 0);
      int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap infoLocalMap = composer.currentLocalMap();
      UiModifier infoMaterialized = ModifierMaterializer.materialize(infoRow, composer);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerOps.updateValue(setMeasurePolicy, infoPolicy, composer);
      ComposerOps.updateValue(setLocalMap, infoLocalMap, composer);
      CompositionHelpers.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, keyHashCallback);
      ComposerOps.updateValue(setModifier, infoMaterialized, composer);
      IconComposable.icon(CompatHelpers.painterResource(R.drawable.info, composer),
          StringLookup.stringResource(R.string.alttext_info, composer), null, 0L, composer, 8, 12);
      TextComposable.text(StringLookup.stringResource(R.string.about_app, composer), null, 0L, 0L,
          weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
      // First end closes the info row; the next one closes the column opened at the top.
      composer.end(true);
      composer.end(true);
      return;
    }
    // Skip path when the composer reports that the body need not run.
    composer.skipToGroupEnd();
  }
}
