/*
 * Resumption record for MappedCollector.b: t stores the incoming result, sets the top bit of
 * label, and then calls collector.b(null, this) again so that b can read both fields.
 */
package app.filter.ui;

import app.tasks.MappedCollector;

import s7.c_2;

public final class LoadContinuation extends c_2 {
    public Object result;

    public int label;

    public final MappedCollector collector;

    public LoadContinuation(MappedCollector collector, q7.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
