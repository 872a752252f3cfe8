package app.filter.store;

/**
 * Saves a pending value and the resume result for FilterDao.loadFilters. t() records the result,
 * sets bit 0x80000000 of stateFlags and calls loadFilters again with this object.
 */
public final class SuspendFilterContinuation extends s7.c_2 {
    public f9.b_2 pending;
    public Object result;
    public int stateFlags;
    public final FilterDao owner;

    public SuspendFilterContinuation(FilterDao owner, s7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        stateFlags |= 0x80000000;
        return owner.loadFilters(this);
    }
}
