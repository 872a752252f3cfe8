/*
 * A function object that, when called with a composer, renders PermissionsScreen.PermissionGate or
 * SettingsSection.Content with the stored action; which one is chosen depends on the constructor
 * used.
 */
package app.ui;

import functions.Action;

import functions.LayerInvalidateListener;

import runtime.ComposerOps;

import runtime.UiComposer;

import results.UnitValue;

public final class SettingsLambda implements LayerInvalidateListener {
  public final int variant;
  public final Action $onPermissionsClick;
  public final int $width;

  /**
   * variantTag is ignored; it only selects this constructor, which always sets variant 1.
   */
  public SettingsLambda(int variantTag, int width, Action action) {
    this.variant = 1;
    this.$onPermissionsClick = action;
    this.$width = width;
  }

  public SettingsLambda(int width, Action action) {
    this.variant = 0;
    this.$onPermissionsClick = action;
    this.$width = width;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    UiComposer composer = (UiComposer) obj;
    switch (variant) {
      case 0: {
        // Variant 0 passes the width in the changed flags, ORed with 1.
        int changed = ComposerOps.updateChangedFlags(this.$width | 1);
        PermissionsScreen.PermissionGate(this.$onPermissionsClick, composer, changed);
        break;
      }
      default: {
        int changed = ComposerOps.updateChangedFlags(1);
        // Variant 1 builds the flags from 1 alone and passes the width as a separate argument.
        SettingsSection.Content(this.$onPermissionsClick, composer, changed, this.$width);
        break;
      }
    }
    return UnitValue.instance;
  }
}
