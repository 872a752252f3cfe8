/*
 * Forwards the stored arg to a Components function chosen by mode: 0 calls PrimaryContent, and any
 * other mode calls SecondaryContent, each with the first argument cast to w0.p_2 and w0.q_2.G(1).
 * The second argument must be a non-null Integer, and the constructor drops its middle parameter.
 */
package app.actions;

public final class ArgLambda implements a8.f_2 {
    public final int arg;
    public final int mode;

    public ArgLambda(int arg, int ignored, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object i(Object first, Object second) {
        m7.z_2 unit = m7.z_2.a;
        int mode = this.mode;
        int arg = this.arg;
        switch (mode) {
            case 0: {
                w0.p_2 composer = (w0.p_2) first;
                ((Integer) second).getClass();
                Components.PrimaryContent(arg, composer, w0.q_2.G(1));
                return unit;
            }
            default: {
                w0.p_2 composer = (w0.p_2) first;
                ((Integer) second).getClass();
                Components.SecondaryContent(arg, composer, w0.q_2.G(1));
                return unit;
            }
        }
    }
}
