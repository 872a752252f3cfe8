/*
 * Draws the body of an AnimatedVisibility as a full-width row holding a description text and a
 * button. Kind 0 uses accessibility_service_description, a PermissionRequester with kind 6 and
 * Screens.headerLambda for the button. Every other kind uses alert_notifications_description, kind
 * 4 and Screens.subtitleLambda. Apart from those three values, the two branches make the same
 * calls in the same order.
 */
package app.ui;

import android.content.Context;

import co.telvetra.solmelio.R;

import app.actions.ActionComponents;

import app.solmelio.worker.z2_2;

import w0.i1_2;
import w0.p_2;

import app.layout.g1_2;
import app.layout.p1_2;

public final class VisibilityDescriptionContent implements a8.g_2 {
    public final int kind;
    public final Context context;

    public VisibilityDescriptionContent(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        int kind = this.kind;
        m7.z_2 unit = m7.z_2.a;
        w0.e_2 empty = w0.l_2.a;
        k1.m_2 modifier = k1.m_2.a;
        Context context = this.context;
        switch (kind) {
            case 0: {
                r.z_2 scope = (r.z_2) o;
                p_2 composer = (p_2) o1;
                ((Integer) o2).getClass();
                b8.l_2.e(scope, "$this$AnimatedVisibility");
                // padding_medium is the only nonzero padding value passed to z.b_2.u, and the same
                // dimension sets the row's arrangement spacing, with k1.c_2.r alignment.
                k1.p_2 padded = z.b_2.u(p1_2.b(modifier, 1.0F), p2.e_2.j(R.dimen.padding_medium, composer), 0.0F, 0.0F, 0.0F, 14);
                z.k0_2 startArrangement = z.h_2.a;
                z.s_2 rowPolicy = z.q_2.a(z.h_2.g(p2.e_2.j(R.dimen.padding_medium, composer)), k1.c_2.r, composer, 0);
                // The composite hash, current locals and padded modifier are captured before
                // composer.b0. They are written after it in the fixed order f, e, g, h, d of
                // j2.f_2.
                int compositeHash = Long.hashCode(composer.T);
                i1_2 currentLocals = composer.l();
                k1.p_2 withLayout = k1.a_2.c(padded, composer);
                j2.g_2.c.getClass();
                j2.e_2 setter = j2.f_2.b;
                // composer.b0 pairs with composer.p(true) at the end, so the text and button lie
                // between them. When composer.S is true, the setter goes to composer.k; otherwise
                // composer.l0 runs.
                composer.b0();
                if (composer.S) {
                    composer.k(setter);
                } else {
                    composer.l0();
                }
                w0.q_2.E(j2.f_2.f, rowPolicy, composer);
                w0.q_2.E(j2.f_2.e, currentLocals, composer);
                w0.q_2.u(composer, compositeHash, j2.f_2.g);
                w0.q_2.A(composer, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, withLayout, composer);
                ActionComponents.DescriptionText(R.string.accessibility_service_description, composer, 0);
                // The handler is keyed only by context. A new PermissionRequester replaces the
                // cached one when composer.h(context) reports a change or only the empty marker is
                // cached.
                boolean changed = composer.h(context);
                Object value = composer.L();
                if (changed || value == empty) {
                    value = new PermissionRequester(context, 6);
                    composer.i0(value);
                }
                a8.a_2 onClick = (a8.a_2) value;
                k1.f_2 alignment = k1.c_2.s;
                z.m0_2 align = new z.m0_2(alignment);
                g1_2 localStyle = t0.o_2.a;
                // The button is aligned with k1.c_2.s inside the row, and its colors come from
                // t0.o_2.a applied to field d of the value read from the t0.p0_2.a local.
                z2_2.b(onClick, align, false, null, t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null, Screens.headerLambda, composer, 805306368, 492);
                // Closes what composer.b0 opened, so the row's content ends here.
                composer.p(true);
                return unit;
            }
            default: {
                r.z_2 scope = (r.z_2) o;
                p_2 composer = (p_2) o1;
                ((Integer) o2).getClass();
                b8.l_2.e(scope, "$this$AnimatedVisibility");
                k1.p_2 padded = z.b_2.u(p1_2.b(modifier, 1.0F), p2.e_2.j(R.dimen.padding_medium, composer), 0.0F, 0.0F, 0.0F, 14);
                z.k0_2 startArrangement = z.h_2.a;
                z.s_2 rowPolicy = z.q_2.a(z.h_2.g(p2.e_2.j(R.dimen.padding_medium, composer)), k1.c_2.r, composer, 0);
                int compositeHash = Long.hashCode(composer.T);
                i1_2 currentLocals = composer.l();
                k1.p_2 withLayout = k1.a_2.c(padded, composer);
                j2.g_2.c.getClass();
                j2.e_2 setter = j2.f_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(setter);
                } else {
                    composer.l0();
                }
                w0.q_2.E(j2.f_2.f, rowPolicy, composer);
                w0.q_2.E(j2.f_2.e, currentLocals, composer);
                w0.q_2.u(composer, compositeHash, j2.f_2.g);
                w0.q_2.A(composer, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, withLayout, composer);
                // Same sequence as kind 0; only the description resource, the PermissionRequester
                // kind 4 and Screens.subtitleLambda differ, so layout changes must be made in both
                // branches.
                ActionComponents.DescriptionText(R.string.alert_notifications_description, composer, 0);
                boolean changed = composer.h(context);
                Object value = composer.L();
                if (changed || value == empty) {
                    value = new PermissionRequester(context, 4);
                    composer.i0(value);
                }
                a8.a_2 onClick = (a8.a_2) value;
                k1.f_2 alignment = k1.c_2.s;
                z.m0_2 align = new z.m0_2(alignment);
                g1_2 localStyle = t0.o_2.a;
                z2_2.b(onClick, align, false, null, t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null, Screens.subtitleLambda, composer, 805306368, 492);
                composer.p(true);
                return unit;
            }
        }
    }
}
