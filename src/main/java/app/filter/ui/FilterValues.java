/*
 * Holds every editable field of a filter rule, plus the notification picked for testing patterns
 * against. Instances are never changed: copy builds a new one, with a mask choosing field by field
 * between the old value and the argument. equals, hashCode and toString cover all ten fields, so
 * two values that differ only in the picked notification are unequal.
 */
package app.filter.ui;

import app.solmelio.model.Action;
import app.solmelio.model.App;
import app.solmelio.model.NotificationEntry;
import app.solmelio.model.RegexTarget;
import app.solmelio.model.Schedule;

import b8.l_2;

public final class FilterValues {
    /**
     * Carried over unchanged by copy, which has no parameter to replace it.
     */
    public final int filterId;
    /**
     * May be null; equals and hashCode treat null as a real value, and hashCode counts it as 0.
     */
    public final NotificationEntry notification;
    public final App app;
    public final RegexTarget regexTarget;
    public final String queryPattern;
    /**
     * Must be non-null because hashCode dereferences it, though the constructor runs no l_2.e on
     * it; FilterEditViewModel turns a missing pattern into "" before building.
     */
    public final String secondaryQueryPattern;
    public final Action action;
    public final Schedule schedule;
    public final boolean historyEnabled;
    public final boolean widgetEnabled;

    public FilterValues(int filterId, NotificationEntry notification, App app, RegexTarget regexTarget, String queryPattern, String secondaryQueryPattern, Action action, Schedule schedule, boolean historyEnabled, boolean widgetEnabled) {
        l_2.e(app, "app");
        l_2.e(regexTarget, "regexTarget");
        l_2.e(queryPattern, "queryPattern");
        l_2.e(action, "action");
        l_2.e(schedule, "schedule");

        this.filterId = filterId;
        this.notification = notification;
        this.app = app;
        this.regexTarget = regexTarget;
        this.queryPattern = queryPattern;
        this.secondaryQueryPattern = secondaryQueryPattern;
        this.action = action;
        this.schedule = schedule;
        this.historyEnabled = historyEnabled;
        this.widgetEnabled = widgetEnabled;
    }

    // Copies the values; a set bit in the mask keeps the original value of that field.
    public static FilterValues copy(FilterValues values, NotificationEntry notification, App app, RegexTarget regexTarget, String queryPattern, String secondaryQueryPattern, Action action, Schedule schedule, boolean historyEnabled, boolean widgetEnabled, int mask) {
        // Bits 0x2 through 0x200 map to notification, app, regexTarget, queryPattern,
        // secondaryQueryPattern, action, schedule, historyEnabled and widgetEnabled in that order,
        // and bit 0x1 has no effect. For example, mask 0x3EE keeps every field but queryPattern,
        // so only the passed queryPattern replaces the old one.
        int filterId = values.filterId;
        if ((mask & 2) != 0) {
            notification = values.notification;
        }
        if ((mask & 4) != 0) {
            app = values.app;
        }
        if ((mask & 8) != 0) {
            regexTarget = values.regexTarget;
        }
        if ((mask & 0x10) != 0) {
            queryPattern = values.queryPattern;
        }
        if ((mask & 0x20) != 0) {
            secondaryQueryPattern = values.secondaryQueryPattern;
        }
        if ((mask & 0x40) != 0) {
            action = values.action;
        }
        if ((mask & 0x80) != 0) {
            schedule = values.schedule;
        }
        // The booleans follow the same rule inline: a set bit takes the old value.
        boolean history = (mask & 0x100) != 0 ? values.historyEnabled : historyEnabled;
        boolean widget = (mask & 0x200) != 0 ? values.widgetEnabled : widgetEnabled;
        // These l_2.e calls run on the merged values, after the mask has chosen them, and unlike
        // the constructor they include secondaryQueryPattern.
        l_2.e(app, "app");
        l_2.e(regexTarget, "regexTarget");
        l_2.e(queryPattern, "queryPattern");
        l_2.e(secondaryQueryPattern, "secondaryQueryPattern");
        l_2.e(action, "action");
        l_2.e(schedule, "schedule");
        return new FilterValues(filterId, notification, app, regexTarget, queryPattern, secondaryQueryPattern, action, schedule, history, widget);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterValues)) {
            return false;
        }
        FilterValues filterValues = (FilterValues) obj;
        // Compares fields in declaration order and stops at the first difference; regexTarget is
        // an enum, so != is enough.
        if (this.filterId != filterValues.filterId) {
            return false;
        }
        if (!l_2.a(this.notification, filterValues.notification)) {
            return false;
        }
        if (!l_2.a(this.app, filterValues.app)) {
            return false;
        }
        if (this.regexTarget != filterValues.regexTarget) {
            return false;
        }
        if (!l_2.a(this.queryPattern, filterValues.queryPattern)) {
            return false;
        }
        if (!l_2.a(this.secondaryQueryPattern, filterValues.secondaryQueryPattern)) {
            return false;
        }
        if (!l_2.a(this.action, filterValues.action)) {
            return false;
        }
        if (!l_2.a(this.schedule, filterValues.schedule)) {
            return false;
        }
        if (this.historyEnabled != filterValues.historyEnabled) {
            return false;
        }
        return this.widgetEnabled == filterValues.widgetEnabled;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 chain over all fields in declaration order, with a null notification
        // adding 0; two values equal in every field therefore hash the same, as equals requires.
        int iHashCode = Integer.hashCode(this.filterId) * 31;
        NotificationEntry notificationEntry = this.notification;
        int result = (iHashCode + (notificationEntry == null ? 0 : notificationEntry.hashCode())) * 31;
        result = (this.app.hashCode() + result) * 31;
        result = (this.regexTarget.hashCode() + result) * 31;
        result = (this.queryPattern.hashCode() + result) * 31;
        result = (this.secondaryQueryPattern.hashCode() + result) * 31;
        result = (this.action.hashCode() + result) * 31;
        result = androidx.datastore.preferences.protobuf.j0_2.e((this.schedule.hashCode() + result) * 31, 31, this.historyEnabled);
        return Boolean.hashCode(this.widgetEnabled) + result;
    }

    @Override
    public final String toString() {
        // Produces Values(filterId=..., notification=..., ...), listing all ten fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("Values(filterId=");
        sb.append(this.filterId);
        sb.append(", notification=");
        sb.append(this.notification);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", regexTarget=");
        sb.append(this.regexTarget);
        sb.append(", queryPattern=");
        sb.append(this.queryPattern);
        sb.append(", secondaryQueryPattern=");
        sb.append(this.secondaryQueryPattern);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", historyEnabled=");
        sb.append(this.historyEnabled);
        sb.append(", widgetEnabled=");
        sb.append(this.widgetEnabled);
        sb.append(")");
        return sb.toString();
    }
}
