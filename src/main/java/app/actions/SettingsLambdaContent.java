/*
 * SettingsLambdaContent is a two-argument callback over a composer and change flags that renders
 * one settings-related element wired to `onClick`. Indices 0 and 1 draw icon buttons with the
 * primary or secondary icon content. Indices 2, 3 and the default draw a PreferenceItem titled
 * About, Licenses or Settings. Index 4 draws the action bar through Screens.actionBar. Every
 * branch except 4 calls R() instead of drawing when the composer's O check fails.
 */
package app.actions;

import co.telvetra.solmelio.R;

import app.solmelio.worker.z2_2;

import w0.p_2;

import app.ui.Screens;
import m7.Unit;

public final class SettingsLambdaContent implements a8.f_2 {
    public final a8.a_2 onClick;
    public final int caseIndex;

    /**
     * Fixes the instance to the action-bar branch; `marker` is not stored.
     */
    public SettingsLambdaContent(int marker, a8.a_2 onClick) {
        this.caseIndex = 4;
        this.onClick = onClick;
    }

    /**
     * The unused `byte` parameter only separates this overload from the one above; the index
     * chosen here is taken as given.
     */
    public SettingsLambdaContent(a8.a_2 onClick, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object value, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    z2_2.i(this.onClick, null, false, null, null, null, CommonUi.iconContent, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    z2_2.i(this.onClick, null, false, null, null, null, CommonUi.secondaryIconContent, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    CommonUi.PreferenceItem(o7.c_2.P(R.string.about, composer), true, this.onClick, null, composer, 48, 8);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    CommonUi.PreferenceItem(o7.c_2.P(R.string.licenses, composer), true, this.onClick, null, composer, 48, 8);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p_2 composer = (p_2) value;
                ((Integer) changed).intValue();
                // Unlike the other branches, this one ignores the flags and always calls actionBar
                // with G(1), so it is never skipped here.
                Screens.actionBar(this.onClick, composer, w0.q_2.G(1));
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 4 reaches this branch and renders the Settings preference
            // item.
            default: {
                p_2 composer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    CommonUi.PreferenceItem(o7.c_2.P(R.string.settings, composer), true, this.onClick, null, composer, 48, 8);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
