/*
 * Forwards the held view model and flag to Components.filterField when invoked with a composer and
 * an Integer; both switch branches make that same call, so the case index never changes what is
 * drawn.
 */
package app.actions;

import app.filter.ui.FilterEditViewModel;

public final class ActionLambda implements a8.f_2 {
    public final int caseIndex;
    public final FilterEditViewModel viewModel;
    public final boolean flag;

    /**
     * The int parameter i is accepted but not stored.
     */
    public ActionLambda(FilterEditViewModel filterEditViewModel, boolean flag, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = filterEditViewModel;
        this.flag = flag;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        int kind = this.caseIndex;
        w0.p_2 composer = (w0.p_2) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0:
                int changed = w0.q_2.G(49);
                Components.filterField(this.viewModel, this.flag, composer, changed);
                break;
            default:
                int defaultChanged = w0.q_2.G(49);
                Components.filterField(this.viewModel, this.flag, composer, defaultChanged);
                break;
        }
        return m7.z_2.a;
    }
}
