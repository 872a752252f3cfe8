/*
 * FilterActionText chooses a text for one ListAction applied to one Filter and renders it with
 * c4_2.b. Branch 0 builds a short label. The label uses the filter's history or enabled flag for
 * ordinals 0 and 1, and a fixed delete text for ordinal 2. Any other index builds a confirmation
 * message from the same three ordinals. Both branches skip rendering, calling R(), when the
 * composer's O check fails, and both throw f1_2 for an ordinal above 2.
 */
package app.actions;

import androidx.datastore.preferences.protobuf.f1_2;

import co.telvetra.solmelio.R;

import app.solmelio.worker.c4_2;

import app.solmelio.model.Filter;

import w0.p_2;

import m7.Unit;
import app.filter.ui.ListAction;

public final class FilterActionText implements a8.f_2 {

    public final ListAction actionType;

    public final Filter filter;
    /**
     * 0 selects the label text; every other value selects the confirmation text.
     */
    public final int caseIndex;

    public FilterActionText(ListAction actionType, Filter filter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.actionType = actionType;
        this.filter = filter;
    }

    @Override
    public final Object i(Object value, Object changed) {
        String text;
        switch (this.caseIndex) {
            case 0:
                p_2 labelComposer = (p_2) value;
                int intValue = ((Integer) changed).intValue();
                if (!labelComposer.O(intValue & 1, (intValue & 3) != 2)) {
                    labelComposer.R();
                } else {
                    // Chooses text by enum position, not by constant name, so reordering
                    // ListAction changes which string each action shows.
                    int ordinal = this.actionType.ordinal();
                    if (ordinal == 0) {
                        labelComposer.X(-989363224);
                        // The boolean is first turned into a string argument by o7.c_2.y and then
                        // formatted into the resource.
                        text = o7.c_2.Q(R.string.toggle_history, new Object[]{o7.c_2.y(this.filter.historyEnabled, labelComposer)}, labelComposer);
                        labelComposer.p(false);
                    } else if (ordinal == 1) {
                        labelComposer.X(-989356576);
                        text = o7.c_2.Q(R.string.toggle_filter, new Object[]{o7.c_2.y(this.filter.enabled, labelComposer)}, labelComposer);
                        labelComposer.p(false);
                    } else {
                        // An unknown ordinal still opens and closes its group before throwing, so
                        // the X/p pairing holds on this path too.
                        if (ordinal != 2) {
                            labelComposer.X(-989365305);
                            labelComposer.p(false);
                            throw new f1_2(0);
                        }
                        labelComposer.X(-989350505);
                        text = o7.c_2.P(R.string.delete_filter, labelComposer);
                        labelComposer.p(false);
                    }
                    // The text is the only value given. The other arguments are zeros and nulls,
                    // and the final mask tells c4_2.b which of them to replace with its defaults.
                    c4_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelComposer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                // Read before the skip check. It decides both the toggle-filter wording and
                // whether a suggestion is added to the delete confirmation.
                boolean enabled = this.filter.enabled;
                p_2 confirmationComposer = (p_2) value;
                int changedFlags = ((Integer) changed).intValue();
                if (!confirmationComposer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    confirmationComposer.R();
                } else {
                    int ordinal2 = this.actionType.ordinal();
                    if (ordinal2 == 0) {
                        confirmationComposer.X(1363425625);
                        // Picks one of two whole resources from the history flag, with no format
                        // arguments.
                        text = o7.c_2.P(this.filter.historyEnabled ? R.string.disable_history_confirmation : R.string.enable_history_confirmation, confirmationComposer);
                        confirmationComposer.p(false);
                    } else if (ordinal2 == 1) {
                        confirmationComposer.X(1363432844);
                        text = o7.c_2.Q(R.string.toggle_filter_confirmation, new Object[]{o7.c_2.y(enabled, confirmationComposer)}, confirmationComposer);
                        confirmationComposer.p(false);
                    } else {
                        if (ordinal2 != 2) {
                            confirmationComposer.X(1363423707);
                            confirmationComposer.p(false);
                            throw new f1_2(0);
                        }
                        confirmationComposer.X(1363439468);
                        String suggestion;
                        // A nested group adds a disable suggestion only for an enabled filter. For
                        // a disabled filter, delete_confirmation is formatted with a blank
                        // argument instead.
                        if (enabled) {
                            confirmationComposer.X(1363442971);
                            suggestion = o7.c_2.P(R.string.disable_suggestion, confirmationComposer);
                            confirmationComposer.p(false);
                        } else {
                            confirmationComposer.X(-682893522);
                            confirmationComposer.p(false);
                            suggestion = "";
                        }
                        text = o7.c_2.Q(R.string.delete_confirmation, new Object[]{suggestion}, confirmationComposer);
                        confirmationComposer.p(false);
                    }
                    c4_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, confirmationComposer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
