/*
 * Wraps seven unrelated one-argument callbacks behind k, picking one by kind on each call and
 * casting first, second and obj to whatever that case needs, so a mismatched pairing of kind and
 * fields shows up only at call time as a ClassCastException. Kinds 0 to 2 look up a list element
 * by index and pass it on. Kinds 3 and 4 inspect a key event and return whether it was taken. Kind
 * 5 creates an i1.c_2 with a fresh id, and any other value removes an entry from its owner's list
 * under a lock.
 */
package app.ui;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.ui.layout.z0_2;

import java.util.ArrayList;
import java.util.List;

import k2.f2;
import k2.i1_2;

/**
 * kind picks which of seven behaviours k runs. first and second are cast to a different type in
 * each case.
 */
public final class InputEventLambda implements a8.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public InputEventLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // obj is read as a Number and truncated by intValue; an index outside the list,
                // e.g. 3 on a three-item list, makes get throw IndexOutOfBoundsException.
                return ((a9.j) this.first).k(((List) this.second).get(((Number) obj).intValue()));
            case 1:
                return ((a9.j) this.first).k(((List) this.second).get(((Number) obj).intValue()));
            case 2:
                return ((a9.j) this.first).k(((List) this.second).get(((Number) obj).intValue()));
            case 3:
                KeyEvent keyEvent = ((b2.b_2) obj).a;
                z0_2 textFieldState = (z0_2) this.first;
                boolean z = false;
                // Back key (code 4) while in selection mode
                if (textFieldState.a() == g0.o0_2.Selection && keyEvent.getKeyCode() == 4 && b2.c_2.c(keyEvent) == 1) {
                    ((r0.u0_2) this.second).g(null);
                    // true marks the key as handled; any other key, mode or c result returns
                    // false.
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                KeyEvent keyEvent2 = ((b2.b_2) obj).a;
                p1.l_2 focusManager = (p1.l_2) this.first;
                InputDevice device = keyEvent2.getDevice();
                boolean z2 = false;
                // Only D-pad keys (codes 19-23) from a physical source are handled
                if (device == null || !device.supportsSource(513) || ((device.isVirtual() && keyEvent2.getSource() != 33554433) || b2.c_2.c(keyEvent2) != 2 || keyEvent2.getSource() == 257)) {
                    return Boolean.valueOf(z2);
                }
                // Codes are tried in order, and the first match returns the result of g on the
                // focus manager with that key's direction argument.
                if (g0.w0_2.k(19, keyEvent2)) {
                    return Boolean.valueOf(((p1.o_2) focusManager).g(5, true));
                }
                if (g0.w0_2.k(20, keyEvent2)) {
                    return Boolean.valueOf(((p1.o_2) focusManager).g(6, true));
                }
                if (g0.w0_2.k(21, keyEvent2)) {
                    return Boolean.valueOf(((p1.o_2) focusManager).g(3, true));
                }
                if (g0.w0_2.k(22, keyEvent2)) {
                    return Boolean.valueOf(((p1.o_2) focusManager).g(4, true));
                }
                if (g0.w0_2.k(23, keyEvent2)) {
                    f2 controller = ((z0_2) this.second).c;
                    if (controller != null) {
                        ((i1_2) controller).b();
                    }
                    // Code 23 reports true even when the controller is null and b was not called.
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 5:
                i1.m_2 input = (i1.m_2) obj;
                long id;
                // Take the next id under the shared lock
                synchronized (i1.p_2.c) {
                    // Read and increment share one lock, so two concurrent callers cannot get the
                    // same id.
                    id = i1.p_2.e;
                    i1.p_2.e = id + 1;
                }
                return new i1.c_2(id, input, (a8.d_2) this.first, (a8.d_2) this.second);
            default:
                Throwable th = (Throwable) obj;
                c0.v0_2 owner = (c0.v0_2) this.first;
                r8.k_2 cancellableContinuation = (r8.k_2) this.second;
                Object lock = owner.b;
                synchronized (lock) {
                    ((ArrayList) owner.c).remove(cancellableContinuation);
                }
                return m7.z_2.a;
        }
    }
}
