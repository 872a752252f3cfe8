package app.filter.store;

/**
 * Saves the query and resume result for FilterDao.queryFilters. t() records the result, sets bit
 * 0x80000000 of stateFlags and calls queryFilters again with a null query and this object.
 */
public final class QueryFilterContinuation extends s7.c_2 {
    public String query;
    public Object result;
    public int stateFlags;
    public final FilterDao owner;

    public QueryFilterContinuation(FilterDao owner, s7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        stateFlags |= 0x80000000;
        return owner.queryFilters(null, this);
    }
}
