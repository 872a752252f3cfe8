/*
 * Writes one edited value back into the FilterEditViewModel. Each kind from 0 to 9 builds a copy
 * of the current values with FilterValues.copy, placing obj, or an action built from it, in one
 * slot while passing null or false elsewhere, then calls updateState with that copy and a page.
 * The trailing int differs per slot, such as 959 for the action kinds 5 to 9 and 1007 for kind 0.
 * Kinds 1 to 3 also set the page to PACKAGE or ACTION, and the others keep the current one. Any
 * other kind fills a list scope from the active notifications instead.
 */
package app.ui;

import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterValues;
import app.filter.ui.RuleType;
import app.solmelio.model.AppDefaults;
import app.solmelio.model.BatchAction;
import app.solmelio.model.DebounceAction;
import app.solmelio.model.DismissStaleAction;
import app.solmelio.model.DisturbAction;
import app.solmelio.model.TapButtonAction;

import java.util.List;

/**
 * kind picks which field of the edited values k replaces from obj. Every case returns m7.z_2.a.
 */
public final class RuleStateUpdater implements a8.d_2 {
    /**
     * Values outside 0 to 9 all reach the list branch.
     */
    public final int kind;
    public final FilterEditViewModel ruleHolder;

    public RuleStateUpdater(FilterEditViewModel filterEditViewModel, int i) {
        this.kind = i;
        this.ruleHolder = filterEditViewModel;
    }

    @Override
    public final Object k(Object obj) {
        int i = this.kind;
        FilterEditViewModel filterEditViewModel = this.ruleHolder;
        switch (i) {
            case 0:
                String str = (String) obj;
                // getState() is read twice, once for the page and once for the values; both come
                // from one state only while nothing updates it between those reads.
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, str, null, null, null, false, false, 1007));
                break;
            case 1:
                // true stores AppDefaults.ANY and false stores AppDefaults.EMPTY; a null obj fails
                // on unboxing.
                filterEditViewModel.updateState(RuleType.PACKAGE, FilterValues.copy(filterEditViewModel.getState().values, null, ((Boolean) obj).booleanValue() ? AppDefaults.ANY : AppDefaults.EMPTY, null, null, null, null, null, false, false, 1019));
                break;
            case 2:
                filterEditViewModel.updateState(RuleType.ACTION, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, null, null, false, ((Boolean) obj).booleanValue(), 511));
                break;
            case 3:
                // Kinds 2 and 3 each set one of the two trailing booleans from obj and pass false
                // for the other, with masks 511 and 767.
                filterEditViewModel.updateState(RuleType.ACTION, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, null, null, ((Boolean) obj).booleanValue(), false, 767));
                break;
            case 4:
                String str2 = (String) obj;
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, str2, null, null, false, false, 991));
                break;
            case 5:
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, new BatchAction((Integer) obj), null, false, false, 959));
                break;
            case 6:
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, new DismissStaleAction((Integer) obj), null, false, false, 959));
                break;
            case 7:
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, new DisturbAction((Integer) obj), null, false, false, 959));
                break;
            case 8:
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, new DebounceAction((Integer) obj), null, false, false, 959));
                break;
            case 9:
                String str3 = (String) obj;
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, new TapButtonAction(str3), null, false, false, 959));
                break;
            default:
                b0.g_2 lazyListScope = (b0.g_2) obj;
                // The list is read once, so the count and every callback below share this one list
                // object.
                List list = (List) filterEditViewModel.activeNotifications.getValue();
                // One list entry per active notification
                lazyListScope.a.a(list.size(), new androidx.lifecycle.u0_2(new InputEventLambda(2, new a9.j(9), list), new ListItemAccessor(2, list), new e1.h_2(new NotificationListItem(list, filterEditViewModel), true, 802480018), 1));
                break;
        }
        // Every kind, the list branch included, returns this same unit object.
        return m7.z_2.a;
    }
}
