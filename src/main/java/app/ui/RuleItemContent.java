/*
 * Supplies the content of each list row: it reads the entry at index from items and turns it into
 * an ActionComponents.RuleTile. With switchId 0, items holds FilterRule values and viewModel is a
 * FilterViewModel; the row gets a pattern summary, an action label, an app label, a status label
 * and a schedule text. With any other switchId, items holds NotificationApp values, viewModel is a
 * NotificationsViewModel and callbacks is a Context; the row gets title, text, app label and age.
 * Both branches first compute the same dirty bits and skip all work through composer.R when
 * composer.O returns false. Click handlers are cached through composer.L and composer.i0 and
 * rebuilt when their keys change.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.datastore.preferences.protobuf.f1_2;
import androidx.lifecycle.v0_2;

import app.actions.ActionComponents;
import app.filter.store.AppListCache;
import app.filter.ui.FilterViewModel;
import app.filter.ui.NotificationsViewModel;
import app.solmelio.model.Action;
import app.solmelio.model.AlertAction;
import app.solmelio.model.App;
import app.solmelio.model.AppDefaults;
import app.solmelio.model.BatchAction;
import app.solmelio.model.ClickCallback;
import app.solmelio.model.Combinator;
import app.solmelio.model.DebounceAction;
import app.solmelio.model.DelayAction;
import app.solmelio.model.DismissAction;
import app.solmelio.model.DismissStaleAction;
import app.solmelio.model.DisturbAction;
import app.solmelio.model.FilterRule;
import app.solmelio.model.MuteAction;
import app.solmelio.model.NotificationApp;
import app.solmelio.model.Schedule;
import app.solmelio.model.TapButtonAction;
import app.solmelio.model.TapNotificationAction;

import co.telvetra.solmelio.R;

import e1.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import k2.l0_2;

import n7.l_2;
import n7.m_2;

import o7.c_2;

import w0.e_2;
import w0.p_2;

public final class RuleItemContent implements a8.h_2 {
    public final int switchId;
    public final List items;
    public final v0_2 viewModel;
    /**
     * Cast to a8.d_2 in the rule branch and to Context in the notification branch, so it must
     * match the chosen switchId or the cast throws ClassCastException.
     */
    public final Object callbacks;

    public RuleItemContent(List items, v0_2 viewModel, Object callbacks, int switchId) {
        this.switchId = switchId;
        this.items = items;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object n(Object o, Object o1, Object o2, Object o3) {
        switch (switchId) {
            case 0: {
                b0.c_2 item = (b0.c_2) o;
                int index = ((Number) o1).intValue();
                p_2 composer = (p_2) o2;
                int changed = ((Number) o3).intValue();
                FilterViewModel filterVm = (FilterViewModel) viewModel;
                int dirty;
                // When changed has neither bit of 6, composer.f(item) adds 4 or 2. When changed
                // has neither bit of 48, composer.d(index) adds 32 or 16. Example: changed 0 with
                // both checks false gives 2 | 16 = 18, and 18 & 147 = 18, not 146, so composer.O
                // gets true. Changed 128 with both checks false gives 146, so composer.O gets
                // false.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(dirty & 1, (dirty & 147) != 146)) {
                    // index must be below items.size(), or get throws IndexOutOfBoundsException.
                    FilterRule rule = (FilterRule) items.get(index);
                    composer.X(-1434297809);
                    // Example: pattern sale with AND and second pattern promo gives /sale/ &&
                    // /promo/. Any other combinator shows only the first pattern.
                    StringBuilder builder = new StringBuilder("/");
                    String pattern = rule.pattern;
                    App app = rule.app;
                    builder.append(pattern);
                    builder.append("/");
                    if (rule.combinator == Combinator.AND) {
                        builder.append(" && /");
                        builder.append(rule.secondPattern);
                        builder.append("/");
                    }
                    String summary = builder.toString();
                    Action action = rule.action;
                    // getClass throws NullPointerException for a null action before any label
                    // group opens.
                    action.getClass();
                    String actionLabel;
                    // Each action type opens its own group with a fixed key, reads its string and
                    // closes that group, so every branch leaves the X and p calls paired.
                    if (action instanceof DismissAction) {
                        composer.X(107185952);
                        actionLabel = c_2.P(R.string.dismiss_short, composer);
                        composer.p(false);
                    } else if (action instanceof TapNotificationAction) {
                        composer.X(107188201);
                        actionLabel = c_2.P(R.string.tap_notification_short, composer);
                        composer.p(false);
                    } else if (action instanceof TapButtonAction) {
                        composer.X(107190544);
                        // buttonRegex is the format argument of tap_button_short.
                        actionLabel = c_2.Q(R.string.tap_button_short, new Object[]{((TapButtonAction) action).buttonRegex}, composer);
                        composer.p(false);
                    } else if (action instanceof DelayAction) {
                        composer.X(107192926);
                        actionLabel = c_2.P(R.string.delay_short, composer);
                        composer.p(false);
                    } else if (action instanceof MuteAction) {
                        composer.X(107194717);
                        actionLabel = c_2.P(R.string.mute_short, composer);
                        composer.p(false);
                    } else if (action instanceof AlertAction) {
                        composer.X(107196510);
                        actionLabel = c_2.P(R.string.alert_short, composer);
                        composer.p(false);
                    } else if (action instanceof BatchAction) {
                        composer.X(107198465);
                        Object[] args = new Object[1];
                        Object[] indexArgs = new Object[1];
                        // The count picks the plural form and is also that plural's format
                        // argument; the plural text then fills batch_short. Example: hours 3
                        // selects the hour plural for 3 and inserts it. The debounce, disturb and
                        // dismiss-stale branches do the same with the minute plural and their own
                        // length field.
                        int count = ((BatchAction) action).hours;
                        indexArgs[0] = count;
                        args[0] = c_2.C(R.plurals.hour, count, indexArgs, composer);
                        actionLabel = c_2.Q(R.string.batch_short, args, composer);
                        composer.p(false);
                    } else if (action instanceof DebounceAction) {
                        composer.X(107203596);
                        Object[] args = new Object[1];
                        Object[] indexArgs = new Object[1];
                        int count = ((DebounceAction) action).cooldownLength;
                        indexArgs[0] = count;
                        args[0] = c_2.C(R.plurals.minute, count, indexArgs, composer);
                        actionLabel = c_2.Q(R.string.debounce_short, args, composer);
                        composer.p(false);
                    } else if (action instanceof DisturbAction) {
                        composer.X(107209029);
                        Object[] args = new Object[1];
                        Object[] indexArgs = new Object[1];
                        int count = ((DisturbAction) action).pauseLength;
                        indexArgs[0] = count;
                        args[0] = c_2.C(R.plurals.minute, count, indexArgs, composer);
                        actionLabel = c_2.Q(R.string.disturb_short, args, composer);
                        composer.p(false);
                    } else {
                        // An action of any other type opens and closes an empty group, then throws
                        // f1_2(0), so a new Action subtype needs its own branch here.
                        if (!(action instanceof DismissStaleAction)) {
                            composer.X(107185844);
                            composer.p(false);
                            throw new f1_2(0);
                        }
                        composer.X(107214451);
                        Object[] args = new Object[1];
                        Object[] indexArgs = new Object[1];
                        int count = ((DismissStaleAction) action).retentionLength;
                        indexArgs[0] = count;
                        args[0] = c_2.C(R.plurals.minute, count, indexArgs, composer);
                        actionLabel = c_2.Q(R.string.dismiss_stale_short, args, composer);
                        composer.p(false);
                    }
                    String appLabel;
                    // A rule for AppDefaults.ANY shows the any_app string. Any other rule passes
                    // app.name with 30 to c_2.v, and that call comes after its group is closed.
                    if (b8.l_2.a(app, AppDefaults.ANY)) {
                        composer.X(-738990523);
                        appLabel = c_2.P(R.string.any_app, composer);
                        composer.p(false);
                    } else {
                        composer.X(-738988175);
                        composer.p(false);
                        appLabel = c_2.v(app.name, 30);
                    }
                    String statusLabel;
                    // Checked in order: a disabled rule shows filter_disabled even when history is
                    // also off, and history_disabled comes next. Only an enabled rule with history
                    // on gets the hit plural, with hits as both the count and the argument.
                    if (!rule.enabled) {
                        composer.X(-738986387);
                        statusLabel = c_2.P(R.string.filter_disabled, composer);
                        composer.p(false);
                    } else if (!rule.historyEnabled) {
                        composer.X(-738983378);
                        statusLabel = c_2.P(R.string.history_disabled, composer);
                        composer.p(false);
                    } else {
                        composer.X(-738981094);
                        Object[] args = new Object[1];
                        int hitCount = rule.hits;
                        args[0] = hitCount;
                        statusLabel = c_2.C(R.plurals.hit, hitCount, args, composer);
                        composer.p(false);
                    }
                    Schedule schedule = rule.schedule;
                    int end = schedule.end;
                    int start = schedule.start;
                    composer.X(-667192660);
                    StringBuilder daysBuilder = new StringBuilder();
                    Set days = schedule.days;
                    // Day numbers 1..7; the whole week adds no text
                    Integer[] integers = new Integer[7];
                    Integer day1 = integers[0] = 1;
                    Integer day2 = integers[1] = 2;
                    Integer day3 = integers[2] = 3;
                    Integer day4 = integers[3] = 4;
                    Integer day5 = integers[4] = 5;
                    Integer day6 = integers[5] = 6;
                    Integer day7 = integers[6] = 7;
                    // The set {2, 3, 4, 5, 6} gives on_weekdays and {1, 7} gives on_weekends. Only
                    // exact matches count, so {1, 2} falls through to the listed names.
                    if (b8.l_2.a(days, l_2.V0(integers))) {
                        composer.X(-624074564);
                        composer.p(false);
                        daysBuilder.append("");
                    } else if (b8.l_2.a(days, l_2.V0(new Integer[]{day2, day3, day4, day5, day6}))) {
                        composer.X(-624072898);
                        daysBuilder.append(c_2.P(R.string.on_weekdays, composer));
                        composer.p(false);
                    } else if (b8.l_2.a(days, l_2.V0(new Integer[]{day1, day7}))) {
                        composer.X(-624070466);
                        daysBuilder.append(c_2.P(R.string.on_weekends, composer));
                        composer.p(false);
                    } else {
                        composer.X(2128730993);
                        // Names from days_short are numbered from 1 in array order and kept when
                        // that number is in days, then joined with a comma and space into on_days.
                        // Example: days {1, 3} keeps the first and third names. Numbers past the
                        // array length add nothing.
                        String[] stringArray = ((Resources) composer.j(l0_2.c)).getStringArray(R.array.days_short);
                        ArrayList list = new ArrayList();
                        int dayNumber = 0;
                        for (String dayName : stringArray) {
                            dayNumber++;
                            if (days.contains(dayNumber)) {
                                list.add(dayName);
                            }
                        }
                        daysBuilder.append(c_2.Q(R.string.on_days, new Object[]{m_2.p0(list, ", ", null, null, null, 62)}, composer));
                        composer.p(false);
                    }
                    // Only the pair 0 and 1439 adds no time text. Any other pair appends from_to
                    // with both ends passed through c_2.S, right after the day text, with no
                    // separator added here.
                    if (start == 0 && end == 1439) {
                        composer.X(2129415504);
                        composer.p(false);
                    } else {
                        composer.X(2129165644);
                        daysBuilder.append(c_2.Q(R.string.from_to, new Object[]{c_2.S(start), c_2.S(end)}, composer));
                        composer.p(false);
                    }
                    String daysText = daysBuilder.toString();
                    // Closes the group opened with key -667192660 around the schedule text.
                    composer.p(false);
                    // The click handler is a StateActionHandler of kind 0 for this view model and
                    // rule, rebuilt when either key check reports a change.
                    boolean keysChanged = composer.h(filterVm) | composer.h(rule);
                    Object value = composer.L();
                    if (keysChanged || value == w0.l_2.a) {
                        value = new StateActionHandler(0, filterVm, rule);
                        composer.i0(value);
                    }
                    // The tile shows as selected when the view model's current filter equals this
                    // rule. Its extra content is a RuleTileContent holding the view model,
                    // callbacks and rule.
                    ActionComponents.RuleTile(summary, actionLabel, appLabel, statusLabel, daysText, (a8.a_2) value, null, n_2.c(-1589333093, new RuleTileContent(filterVm, (a8.d_2) callbacks, rule, 0), composer), b8.l_2.a(filterVm.getFilter(), rule), true, composer, 819462144, 0);
                    // Closes the row group opened with key -1434297809.
                    composer.p(false);
                } else {
                    composer.R();
                }
                return m7.z_2.a;
            }
            default: {
                b0.c_2 item = (b0.c_2) o;
                int index = ((Number) o1).intValue();
                p_2 composer = (p_2) o2;
                int changed = ((Number) o3).intValue();
                Context context = (Context) callbacks;
                NotificationsViewModel notificationsVm = (NotificationsViewModel) viewModel;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(dirty & 1, (dirty & 147) != 146)) {
                    NotificationApp notificationApp = (NotificationApp) items.get(index);
                    composer.X(-263937640);
                    // The click callback is looked up in AppListCache.labelCache by the hash code
                    // of the notification's key alone.
                    ClickCallback clickCallback = (ClickCallback) AppListCache.labelCache.get(notificationApp.key().hashCode());
                    String title = notificationApp.title;
                    String text = notificationApp.text;
                    // The app label comes from labelFor on the current value of the view model's
                    // apps list, passed with 30 to c_2.v.
                    String appsLabel = c_2.v(notificationApp.labelFor((List) notificationsVm.apps.getValue()), 30);
                    long postedAt = notificationApp.postedAt;
                    // Relative age of the notification
                    long elapsedSeconds = (System.currentTimeMillis() - postedAt) / 1000;
                    long secondsPerMinute = 60;
                    long minutes = elapsedSeconds / secondsPerMinute;
                    long hours = minutes / secondsPerMinute;
                    long days = hours / 24;
                    // The largest nonzero unit wins, and an s is added above 1. Example: posted
                    // 5400 s ago gives minutes 90, hours 1 and days 0, so 1 hr ago. Over 1000 days
                    // gives 1k+ days ago. Zero or negative elapsed time, as for a postedAt in the
                    // future, gives just now.
                    String ago = days > 1000L ? "1k+ days ago" : days > 0L ? days + " day" + (days > 1L ? "s" : "") + " ago" : hours > 0L ? hours + " hr" + (hours > 1L ? "s" : "") + " ago" : minutes > 0L ? minutes + " min" + (minutes > 1L ? "s" : "") + " ago" : elapsedSeconds > 0L ? elapsedSeconds + " sec" + (elapsedSeconds > 1L ? "s" : "") + " ago" : "just now";
                    // The open handler is keyed by the callback, the context and the notification.
                    // The dismiss handler below is keyed by the view model and the notification,
                    // so each is rebuilt only when its own keys change.
                    boolean changedA = composer.h(clickCallback) | composer.h(context) | composer.f(notificationApp);
                    Object onClickValue = composer.L();
                    e_2 empty = w0.l_2.a;
                    if (changedA || onClickValue == empty) {
                        onClickValue = new NotificationActionHandler(clickCallback, context, notificationApp, 0);
                        composer.i0(onClickValue);
                    }
                    a8.a_2 onClick = (a8.a_2) onClickValue;
                    boolean changedB = composer.h(notificationsVm) | composer.f(notificationApp);
                    Object onDismiss = composer.L();
                    if (changedB || onDismiss == empty) {
                        onDismiss = new StateActionHandler(2, notificationsVm, notificationApp);
                        composer.i0(onDismiss);
                    }
                    // Unlike the rule branch, this tile gets no schedule text but does get a
                    // dismiss handler. Its extra content is a NotificationActionsContent for the
                    // looked-up callback.
                    ActionComponents.RuleTile(title, text, appsLabel, ago, null, onClick, (a8.a_2) onDismiss, n_2.c(-467688480, new NotificationActionsContent(clickCallback, 0), composer), true, false, composer, 113270784, 512);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return m7.z_2.a;
            }
        }
    }
}
