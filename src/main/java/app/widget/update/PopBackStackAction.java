/*
 * Callback that pops the controller's back stack. The constructor's receiver is read back as field
 * f, cast to the controller type and has b() called on it. Every kind runs the same call, so kind
 * only tells the instances apart.
 */
package app.widget.update;

import f5.z_2;

public final class PopBackStackAction extends b8.a_2 implements a8.a_2 {
    public final int kind;

    public PopBackStackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // super takes these arguments in a different order from this constructor: flags comes
        // second and owner before receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((z_2) this.f).b();
                return m7.z_2.a;
            case 1:
                ((z_2) this.f).b();
                return m7.z_2.a;
            case 2:
                ((z_2) this.f).b();
                return m7.z_2.a;
            case 3:
                ((z_2) this.f).b();
                return m7.z_2.a;
            default:
                ((z_2) this.f).b();
                return m7.z_2.a;
        }
    }
}
