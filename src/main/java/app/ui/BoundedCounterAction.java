/*
 * Holds a counter value, a step, a bound and a kind, and a() moves the value one step toward the
 * bound, clamps it there and passes the boxed result to callback.k before returning z_2.a.
 */
package app.ui;

import a8.a_2;
import a8.d_2;

import m7.z_2;

public final class BoundedCounterAction implements a_2 {
    public final int switchId;
    public final d_2 callback;
    public final int bound;
    public final int value;
    public final int step;

    public BoundedCounterAction(d_2 callback, int bound, int value, int step, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.bound = bound;
        this.value = value;
        this.step = step;
    }

    // Kinds 0 and 1 step down to a lower bound, all others step up to an upper bound
    @Override
    public final Object a() {
        int next;
        Integer clamped;
        // Example: value 5, step 2 and bound 4 give 3 for kinds 0 and 1, which is clamped up to 4.
        // Value 9, step 3 and bound 10 give 12 for any other kind, which is clamped down to 10.
        switch (switchId) {
            case 0:
            case 1:
                next = value - step;
                clamped = Math.max(bound, next);
                break;
            case 2:
            case 3:
            default:
                next = value + step;
                clamped = Math.min(bound, next);
                break;
        }
        callback.k(clamped);
        return z_2.a;
    }
}
