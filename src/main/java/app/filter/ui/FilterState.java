/*
 * Snapshot of the filter editor held in final fields: the page, the values, the validation error
 * and the regex mismatch warnings. FilterEditViewModel builds a new one for each change, and
 * equals and hashCode cover all four fields.
 */
package app.filter.ui;

import java.util.List;

import app.solmelio.model.AppDefaults;
import app.solmelio.model.DismissAction;
import app.solmelio.model.RegexTarget;
import app.solmelio.model.Schedule;

import b8.l_2;

import n7.t_2;

public final class FilterState {
    public final RuleType page;
    public final FilterValues values;
    /**
     * Null when the values passed validation for page.
     */
    public final FilterError error;
    public final List warnings;

    public FilterState(RuleType ruleType, FilterValues filterValues, FilterError filterError, List list) {
        l_2.e(ruleType, "page");
        l_2.e(filterValues, "values");

        this.page = ruleType;
        this.values = filterValues;
        this.error = filterError;
        this.warnings = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState filterState = (FilterState) obj;
        // page and error are enum constants, so an identity comparison is enough; error may be
        // null on both sides.
        if (this.page != filterState.page) {
            return false;
        }
        if (!l_2.a(this.values, filterState.values)) {
            return false;
        }
        if (this.error != filterState.error) {
            return false;
        }
        return l_2.a(this.warnings, filterState.warnings);
    }

    @Override
    public final int hashCode() {
        // Folds page, values, error (0 when null) and warnings with factor 31, in the same order
        // that equals checks them.
        return this.warnings.hashCode() + ((this.error == null ? 0 : error.hashCode()) +
                ((this.values.hashCode() + (this.page.hashCode() * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        RuleType ruleType = this.page;
        FilterValues filterValues = this.values;
        FilterError filterError = this.error;
        List list = this.warnings;
        StringBuilder sb = new StringBuilder("State(page=");
        sb.append(ruleType);
        sb.append(", values=");
        sb.append(filterValues);
        sb.append(", error=");
        sb.append(filterError);
        sb.append(", warnings=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 of i picks page ZAPPER over PACKAGE, and bit 2 replaces values with defaults; error
     * starts null and warnings start at t_2.f. Mask 15 gives ZAPPER with defaults, and mask 8
     * gives PACKAGE with the passed values.
     */
    public FilterState(FilterValues values, int i) {
        this((i & 1) != 0 ? RuleType.ZAPPER : RuleType.PACKAGE, (i & 2) != 0 ? new FilterValues(0, null, AppDefaults.EMPTY, RegexTarget.OR, "", "", DismissAction.INSTANCE, new Schedule(null, 7), true, false) : values, null, t_2.f);
    }
}
