/*
 * Exposes the saved filters and the user's current selection. state is built once by a0_2.k from
 * the repository's filters, wrapped in InjectAdapter mode 0, with FilterListState(null) as the
 * starting value.
 */
package app.filter.ui;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;

import app.filter.store.NotificationDao;
import app.solmelio.model.Filter;

import b8.l_2;

import u8.a0_2;
import u8.d0_2;
import u8.w_2;

import w0.d1_2;

public final class FilterViewModel extends v0_2 {
    public final NotificationDao repository;
    public final w_2 state;
    public final d1_2 selection$delegate;
    public final d1_2 filter$delegate;

    public FilterViewModel(NotificationDao notificationDao) {
        l_2.e(notificationDao, "repository");
        this.repository = notificationDao;
        p5.j filters = notificationDao.getFilters();
        InjectAdapter injectAdapter = new InjectAdapter(filters, 0);
        d0_2 d0_2Var = d0_2.a(2);
        FilterListState initialState = new FilterListState(null);
        w_2 k = a0_2.k(injectAdapter, o0_2.g(this), d0_2Var, initialState);
        this.state = k;
        // selection and filter both start at null; getFilter casts whatever is stored to Filter.
        this.selection$delegate = w0.q_2.x(null);
        this.filter$delegate = w0.q_2.x(null);
    }

    public final Filter getFilter() {
        return (Filter) this.filter$delegate.getValue();
    }

}
