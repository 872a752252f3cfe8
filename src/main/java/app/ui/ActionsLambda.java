/*
 * Dispatches on mode and always returns m7.z_2.a. Mode 0 gets a CallbackLambda that wraps the
 * stored callback, reusing a stored one where it can. It passes that handler to z2_2.d along with
 * the a and d fields of the t0.o0_2 read through composer.j(t0.p0_2.a). Every other mode just
 * calls the callback's k with the first argument.
 */
package app.ui;

import app.actions.CallbackLambda;

import app.solmelio.worker.z2_2;

import w0.p2_2;

public final class ActionsLambda implements a8.f_2 {
    public final int mode;
    /**
     * In mode 0 this callback is captured by the CallbackLambda; in other modes it receives o
     * directly.
     */
    public final a8.d_2 callback;

    public ActionsLambda(a8.d_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object i(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                w0.p_2 composer = (w0.p_2) o;
                int changed = ((Number) o2).intValue();
                // The second argument to O is false only when the two low bits of changed equal 2,
                // for example changed = 6; in that case the body is skipped and R() runs instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    a8.d_2 callback = this.callback;
                    boolean callbackChanged = composer.f(callback);
                    Object onClick = composer.L();
                    // A new CallbackLambda (tag 7) is built only when f reports a different
                    // callback or the slot read by L still holds the w0.l_2.a marker; otherwise
                    // the stored one is reused, and i0 writes back any newly built one.
                    if (callbackChanged || onClick == w0.l_2.a) {
                        onClick = new CallbackLambda(7, callback);
                        composer.i0(onClick);
                    }
                    p2_2 colorSchemeLocal = t0.p0_2.a;
                    z2_2.d((a8.a_2) onClick, null, null, ((t0.o0_2) composer.j(colorSchemeLocal)).a,
                            ((t0.o0_2) composer.j(colorSchemeLocal)).d, null, composer, 12582912);
                } else {
                    composer.R();
                }
                return m7.z_2.a;
            }
            default: {
                this.callback.k(o);
                return m7.z_2.a;
            }
        }
    }
}
