/*
 * Defines the app's fixed theme values and applies them. colors is a scheme built from g_2
 * constants plus four literal colors. typography gives fifteen text styles one shared font family
 * in three weights. ApplyTheme passes colors, the value read through composer.j(n3.a) and
 * typography to a2_2.b. All of these are built once during static initialisation and shared by
 * every call.
 */
package app.widget.update;

import co.telvetra.solmelio.R;

import r1.v_2;

import app.solmelio.worker.a2_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.m3_2;
import app.solmelio.worker.n3;
import app.solmelio.worker.o0_2;

import app.proto.t0_2;

import v0.e0_2;
import v0.g_2;

import w0.n1_2;

import app.collect.s_2;
import app.collect.y_2;

public abstract class AppThemeKt {
    /**
     * The 48 arguments are positional, so moving one hands that color to a different slot; the
     * literal in the first and twentieth positions is the same value.
     */
    public static final o0_2 colors = new o0_2(v_2.d(4286345471L), g_2.j, g_2.z, g_2.k, g_2.e, v_2.d(4285595556L), g_2.n, g_2.D, g_2.o, v_2.d(4294930544L), g_2.t, g_2.P, g_2.u, g_2.a, g_2.g, g_2.G, g_2.r, g_2.O, g_2.s, v_2.d(4286345471L), g_2.f, g_2.d, g_2.b, g_2.h, g_2.c, g_2.i, g_2.x, g_2.y, g_2.C, g_2.H, g_2.N, g_2.I, g_2.J, g_2.K, g_2.L, g_2.M, g_2.A, g_2.B, g_2.l, g_2.m, g_2.E, g_2.F, g_2.p, g_2.q, g_2.Q, g_2.R, g_2.v, g_2.w);
    /**
     * Kept apart from colors, with a literal that none of the scheme's four literal entries uses.
     */
    public static final long accentColor = v_2.d(4294946173L);
    public static final k4_2 typography;

    static {
        // Every text style uses the same Fira Mono family
        y_2[] fonts = {p2.e_2.a(R.font.firamono_regular, s_2.j), p2.e_2.a(R.font.firamono_medium, s_2.k),
                p2.e_2.a(R.font.firamono_bold, s_2.l)};
        // Built once from the three weight entries and then shared by every text style below, so
        // changing the font here changes all fifteen styles.
        y2.l_2 fontFamily = new y2.l_2(n7.l_2.w0(fonts));
        // k4_2 takes its fifteen styles by position, in the order e0_2 d to i, m to o, a to c,
        // then j to l. Each t0_2.a call gets one base style and fontFamily, with every other
        // argument zero or null and the same final mask.
        typography = new k4_2(t0_2.a(e0_2.d, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.e, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.f, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.g, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.h, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.i, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.m, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.n, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.o, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.a, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.b, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.c, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.j, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.k, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                t0_2.a(e0_2.l, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183));
    }

    public static final void ApplyTheme(final int changedFlags, w0.p_2 composer) {
        composer.Z(-591726751);
        // The body runs only when composer.O allows it; otherwise composer.R skips it and the
        // earlier output stands.
        if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
            m3_2 current = (m3_2) composer.j(n3.a);
            a2_2.b(colors, current, typography, composer, 3462);
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            // The block carries only changedFlags, since ApplyTheme has no other input to pass
            // along.
            u4.d_2 block = new u4.d_2(changedFlags);
            scope.d = block;
        }
    }
}
