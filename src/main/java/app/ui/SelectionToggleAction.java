package app.ui;

import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterValues;
import app.solmelio.model.Schedule;

import java.util.Set;

/**
 * kind picks the branch of a(). 0 toggles itemKey in the edited schedule's days. Any other
 * value reads itemKey through the owner.
 */
public final class SelectionToggleAction implements a8.a_2 {
    public final int kind;
    public final Object owner;
    public final int itemKey;

    public SelectionToggleAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.itemKey = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                FilterEditViewModel filterEditViewModel = (FilterEditViewModel) this.owner;
                // Toggle the item in the schedule's set and store the updated copy
                Set selected = n7.m_2.H0(filterEditViewModel.getState().values.schedule.days);
                int i = this.itemKey;
                // i is boxed to Integer here and in remove, so the set matches the day value
                // itself, never a position.
                if (selected.contains(i)) {
                    selected.remove(i);
                } else {
                    selected.add(i);
                }
                filterEditViewModel.updateState(filterEditViewModel.getState().page, FilterValues.copy(filterEditViewModel.getState().values, null, null, null, null, null, null, Schedule.copy(filterEditViewModel.getState().values.schedule, 0, 0, selected, 3), false, false, 895));
                return m7.z_2.a;
            default:
                return ((u2.q0_2) ((androidx.datastore.preferences.protobuf.h_2) this.owner).e).b.d(this.itemKey);
        }
    }
}
