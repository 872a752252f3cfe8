/*
 * Chooses content for a filter-editing view by mode, with eight branches in all. Modes 0, 1, 4, 5
 * and 6 call a FilterScreens page with the rule and ignore o2: five of them pass w0.q_2.G(1), and
 * the action page passes G(7). Mode 2 shows a title string, and mode 3 and the default show a
 * NavigationButton with true and false respectively. Those three read flags from o2 and call R()
 * when the O test fails.
 */
package app.ui;

import co.telvetra.solmelio.R;

import app.actions.Components;
import app.filter.ui.FilterEditViewModel;
import app.solmelio.model.Operator;

import app.solmelio.worker.c4_2;

public final class PatternHeaderContent implements a8.f_2 {
    public final int mode;
    public final FilterEditViewModel rule;

    public PatternHeaderContent(FilterEditViewModel rule, int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    /**
     * The v argument is not stored, so this constructor builds the same object as the two-argument
     * one.
     */
    public PatternHeaderContent(FilterEditViewModel rule, int v, int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    @Override
    public final Object i(Object o, Object o2) {
        w0.p_2 composer = (w0.p_2) o;
        switch (mode) {
            case 0: {
                FilterScreens.NotificationListPage(rule, composer, w0.q_2.G(1));
                break;
            }

            case 1: {
                FilterScreens.SchedulePage(rule, composer, w0.q_2.G(1));
                break;
            }

            case 2: {
                int changed = ((Number) o2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Operator.AND selects title_pattern; any other operator, null included since
                    // this is an == test, selects notification_pattern.
                    c4_2.b(
                        o7.c_2.P(rule.getState().values.operator == Operator.AND ? R.string.title_pattern : R.string.notification_pattern, composer), null, 0L, 0L, null,
                        0, null, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142
                    );
                } else {
                    composer.R();
                }
                break;
            }

            case 3: {
                int changed = ((Number) o2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // This branch passes true to NavigationButton; the default branch below passes
                    // false, and both pass 48 as the last argument.
                    Components.NavigationButton(rule, true, composer, 48);
                } else {
                    composer.R();
                }
                break;
            }

            case 4: {
                FilterScreens.PatternPage(rule, composer, w0.q_2.G(1));
                break;
            }

            case 5: {
                FilterScreens.PackagePage(rule, composer, w0.q_2.G(1));
                break;
            }

            case 6: {
                FilterScreens.ActionPage(rule, composer, w0.q_2.G(7));
                break;
            }
            default: {
                int changed = ((Number) o2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Components.NavigationButton(rule, false, composer, 48);
                } else {
                    composer.R();
                }
                break;
            }
        }
        return m7.z_2.a;
    }
}
