/*
 * Resumption object for WidgetUpdater.scheduleUpdate. t stores the delivered value in result, sets
 * the sign bit of label, calls scheduleUpdate again with 0 and this object, and returns
 * COROUTINE_SUSPENDED.
 */
package app.widget.update;

public final class ControllerSuspendRetryContinuation extends s7.c_2 {
    public Object result;
    public int label;
    public final WidgetUpdater owner;

    public ControllerSuspendRetryContinuation(WidgetUpdater widgetUpdater, s7.c_2 completion) {
        super(completion);
        this.owner = widgetUpdater;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.scheduleUpdate(0, this);
        return r7.a_2.COROUTINE_SUSPENDED;
    }
}
