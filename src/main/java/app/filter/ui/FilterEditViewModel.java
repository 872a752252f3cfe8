/*
 * Holds the editing state of one filter rule and checks it on each edit. The constructor seeds
 * state$delegate from an existing Filter or from defaults, takes a one-time snapshot of the
 * listener's current notifications into activeNotifications$delegate, and launches a
 * NotificationFlowTask. Each edit calls updateState, which runs the static validate for the page
 * and, on the PATTERN page, tests the patterns against a picked notification. Its result replaces
 * the whole FilterState that getState returns.
 */
package app.filter.ui;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.datastore.preferences.protobuf.f1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;

import app.filter.store.NotificationDao;
import app.logging.ErrorLogger;
import app.solmelio.model.Action;
import app.solmelio.model.AppDefaults;
import app.solmelio.model.DebounceAction;
import app.solmelio.model.Filter;
import app.solmelio.model.NotificationEntry;
import app.solmelio.model.RegexTarget;
import app.solmelio.model.Schedule;
import app.solmelio.model.TapButtonAction;
import app.solmelio.worker.NotificationFlowTask;

import co.telvetra.solmelio.services.NotificationListener;

import b8.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import n7.t_2;

import r8.b0_2;

import w0.d1_2;

public final class FilterEditViewModel extends v0_2 {
    public final NotificationDao repository;
    public final d1_2 state$delegate;
    public final d1_2 apps$delegate;
    public final d1_2 history$delegate;
    public final d1_2 activeNotifications$delegate;

    public FilterEditViewModel(Filter filter, NotificationDao notificationDao, PackageManager pm) {
        l_2.e(notificationDao, "repository");
        this.repository = notificationDao;
        FilterState filterState;
        // Mask 15 gives page ZAPPER with default values; an existing filter uses mask 8, which
        // gives page PACKAGE with the values built below.
        if (filter == null) {
            filterState = new FilterState(null, 15);
        } else {
            // A null secondary pattern becomes "" because FilterValues.hashCode dereferences it;
            // no notification is picked yet, so that slot is null.
            String secondaryQueryPattern = filter.secondaryQueryPattern;
            FilterValues values = new FilterValues(filter.id, null, filter.app, filter.regexTarget, filter.queryPattern,
                    secondaryQueryPattern == null ? "" : secondaryQueryPattern, filter.action, filter.schedule,
                    filter.historyEnabled, filter.widgetEnabled);
            filterState = new FilterState(values, 8);
        }
        this.state$delegate = w0.q_2.x(filterState);
        // The same t_2.f value seeds apps and history, and remains as activeNotifications when the
        // listener instance or its active list is null.
        List activeNotifications = t_2.f;
        this.apps$delegate = w0.q_2.x(activeNotifications);
        this.history$delegate = w0.q_2.x(activeNotifications);
        NotificationListenerService listener = NotificationListener.instance;
        if (listener != null) {
            StatusBarNotification[] current = listener.getActiveNotifications();
            if (current != null) {
                // Group summaries (FLAG_GROUP_SUMMARY) are left out
                ArrayList list = new ArrayList<>();
                for (StatusBarNotification notification : current) {
                    if ((notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                        list.add(notification);
                    }
                }
                // Indexes count within the filtered list, so for [summary, A, B] A gets 0 and B
                // gets 1.
                ArrayList entries = new ArrayList<>(n7.n_2.a0(list, 10));
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    StatusBarNotification notification = (StatusBarNotification) list.get(index);
                    l_2.b(notification);
                    entries.add(new NotificationEntry(notification, index, 6));
                }
                activeNotifications = entries;
            }
        }
        this.activeNotifications$delegate = w0.q_2.x(activeNotifications);

        NotificationFlowTask notifications = new NotificationFlowTask(this, pm, null, 19);
        b0_2.v(o0_2.g(this), null, notifications, 3);
    }

    /**
     * Checks only the page given by ruleType's ordinal and returns the first problem found, or
     * null; ordinal 0 always passes and any ordinal above 4 throws f1_2.
     */
    public static FilterError validate(RuleType ruleType, FilterValues filterValues) {
        int ordinal = ruleType.ordinal();
        if (ordinal != 0) {
            FilterError blankFields = FilterError.BLANK_FIELDS;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new f1_2(0);
                        }
                        // Times are minutes of the day
                        Schedule schedule = filterValues.schedule;
                        // Both ends must lie in 0..1439 with start not after end, so a range that
                        // wraps past midnight, e.g. start 1320 and end 360, gives
                        // INVALID_TIME_RANGE; an empty day set is checked only after the range
                        // passes.
                        int start = schedule.start;
                        if (start >= 0 && start < 1440) {
                            int end = schedule.end;
                            if (end >= 0 && end < 1440 && start <= end) {
                                if (schedule.days.isEmpty()) {
                                    return blankFields;
                                }
                                return null;
                            }
                        }
                        return FilterError.INVALID_TIME_RANGE;
                    }
                    // Only TapButtonAction and DebounceAction are checked here; any other action
                    // passes.
                    Action action = filterValues.action;
                    if (action instanceof TapButtonAction) {
                        try {
                            // The S0 test runs before compiling, so when it holds the result is
                            // BLANK_FIELDS, not INVALID_BUTTON_REGEX.
                            if (j8.m_2.S0(((TapButtonAction) action).buttonRegex)) {
                                return blankFields;
                            }
                            Pattern.compile(((TapButtonAction) action).buttonRegex);
                        } catch (Exception e) {
                            n7.k_2 logs = ErrorLogger.logs;
                            return FilterError.INVALID_BUTTON_REGEX;
                        }
                    }
                    // Refused when l_2.a holds for the app against AppDefaults.ANY.
                    if (action instanceof DebounceAction && l_2.a(filterValues.app, AppDefaults.ANY)) {
                        return FilterError.CANT_DEBOUNCE_ANY;
                    }
                } else {
                    String queryPattern = filterValues.queryPattern;
                    String secondaryQueryPattern = filterValues.secondaryQueryPattern;
                    if (j8.m_2.S0(queryPattern)) {
                        return blankFields;
                    }
                    try {
                        Pattern.compile(queryPattern);
                        // For targets other than AND only the primary pattern is tested, and once
                        // it compiles control falls through to the final return null.
                        if (filterValues.regexTarget == RegexTarget.AND) {
                            if (j8.m_2.S0(secondaryQueryPattern)) {
                                return blankFields;
                            }
                            Pattern.compile(secondaryQueryPattern);
                            return null;
                        }
                    } catch (Exception e) {
                        // Covers either compile call, so a bad secondary pattern also reports
                        // INVALID_NOTIFICATION_REGEX.
                        return FilterError.INVALID_NOTIFICATION_REGEX;
                    }
                }
            } else if (l_2.a(filterValues.app, AppDefaults.EMPTY)) {
                // Ordinal 1 fails only when l_2.a holds for the app against AppDefaults.EMPTY.
                return blankFields;
            }
        }
        return null;
    }

    public final FilterState getState() {
        return (FilterState) this.state$delegate.getValue();
    }

    /**
     * Validation runs on every call, and its result, together with the page and the warnings,
     * replaces the previous state outright.
     */
    public final void updateState(RuleType ruleType, FilterValues filterValues) {
        l_2.e(ruleType, "page");
        l_2.e(filterValues, "values");
        FilterError errorValidate = validate(ruleType, filterValues);
        RuleType ruleType2 = RuleType.PATTERN;
        List list = t_2.f;
        // Warnings are built only on the PATTERN page with a picked notification; in every other
        // case they reset to t_2.f.
        if (ruleType == ruleType2) {
            NotificationEntry notification = filterValues.notification;
            String queryPattern = filterValues.queryPattern;
            if (notification != null) {
                try {
                    String content = notification.content;
                    RegexTarget target = filterValues.regexTarget;
                    ArrayList warnings = new ArrayList<>();
                    // Any target but CONTENT tests the title with the primary pattern, OR also
                    // tests the content with it, and AND tests the content with the secondary
                    // pattern. find() accepts a match anywhere, so with OR, pattern sale, title
                    // Big sale and content today, only REGEX_DOESNT_MATCH_CONTENT is added.
                    if (target != RegexTarget.CONTENT) {
                        if (!Pattern.compile(queryPattern).matcher(notification.title).find()) {
                            warnings.add(RegexMismatch.REGEX_DOESNT_MATCH_TITLE);
                        }
                    }
                    if (target == RegexTarget.CONTENT || target == RegexTarget.OR) {
                        if (!Pattern.compile(queryPattern).matcher(content).find()) {
                            warnings.add(RegexMismatch.REGEX_DOESNT_MATCH_CONTENT);
                        }
                    }
                    if (target == RegexTarget.AND) {
                        if (!Pattern.compile(filterValues.secondaryQueryPattern).matcher(content).find()) {
                            warnings.add(RegexMismatch.REGEX_DOESNT_MATCH_CONTENT);
                        }
                    }
                    // Assigned only after all checks, so an exception midway drops any warnings
                    // already collected.
                    list = warnings;
                } catch (Exception e) {
                    // An invalid pattern leaves no warnings; the error covers it
                }
            }
        }

        this.state$delegate.setValue(new FilterState(ruleType, filterValues, errorValidate, list));
    }
}
