/*
 * Icon content for a filter tile, chosen by mode. Mode 0 draws the manage_history drawable with a
 * toggle_history string formatted from o7.c_2.y of rule.historyEnabled. Any other mode draws
 * archive when rule.enabled is true and unarchive when it is false, with a toggle_filter string
 * formatted from the same flag. RuleTileContent creates one of each for every tile.
 */
package app.ui;

import co.telvetra.solmelio.R;

import app.solmelio.model.Filter;
import app.util.UiHelpers;

import app.solmelio.worker.w1_2;

public final class ToggleIconContent implements a8.f_2 {
    public final int mode;
    public final Filter rule;

    public ToggleIconContent(Filter rule, int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    @Override
    public final Object i(Object obj, Object composer) {
        w0.p_2 comp = (w0.p_2) obj;
        // Despite the parameter names, the first argument holds the composer and the second the
        // int flags.
        int chg = ((Number) composer).intValue();
        switch(mode) {
            case 0: {
                // Passing 2 in the two low bits of chg makes the second O argument false; then R()
                // runs instead of drawing the icon.
                if (comp.O(chg & 1, (chg & 3) != 2)) {
                    w1_2.a(UiHelpers.painterResource(R.drawable.manage_history, comp),
                    o7.c_2.Q(R.string.toggle_history,
                    new Object[]{o7.c_2.y(rule.historyEnabled, comp)}, comp),
                    null, 0L, comp, 8, 12);
                } else {
                    comp.R();
                }
                break;
            }

            default: {
                // enabled is read once, so the icon choice and the formatted string always use the
                // same value.
                boolean enabled = rule.enabled;
                if (comp.O(chg & 1, (chg & 3) != 2)) {
                    v1.b_2 icon;
                    // Each icon branch opens a group with its own key and closes it with p(false)
                    // before w1_2.a is called with the chosen painter.
                    if (enabled) {
                        comp.X(153939);
                        icon = UiHelpers.painterResource(R.drawable.archive, comp);
                        comp.p(false);
                    } else {
                        comp.X(156405);
                        icon = UiHelpers.painterResource(R.drawable.unarchive, comp);
                        comp.p(false);
                    }

                    w1_2.a(icon,
                    o7.c_2.Q(R.string.toggle_filter,
                    new Object[]{o7.c_2.y(enabled, comp)}, comp),
                    null, 0L, comp, 8, 12);
                } else {
                    comp.R();
                }
                break;
            }
        }
        return m7.z_2.a;
    }
}
