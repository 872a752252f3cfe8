/*
 * Hosts the app's navigation. NavHost picks "FILTERS" or "ONBOARDING" as the start route and hands
 * x6.f_2.J the controller, that route and a NavGraphLambda of kind 0, which registers the
 * destinations. When composer.O is false, composer.R skips the body, and a non-null scope from
 * composer.r() then gets an a7.l_2 block holding the same changedFlags and controller.
 */
package app.widget.update;

import app.util.Permission;

import f5.z_2;

import w0.n1_2;

public abstract class AppNavigationKt {
    public static final e1.h_2 navContent;

    static {
        u4.d_2 content = new u4.d_2(19, (byte) 0);
        navContent = new e1.h_2(content, false, -1597052453);
    }

    public static final void NavHost(final z_2 controller, w0.p_2 composer, final int changedFlags) {
        b8.l_2.e(controller, "controller");
        composer.Z(-852352259);
        // 4 marks a controller that composer.h reports as changed and 2 an unchanged one; the
        // caller's bits are OR'd on, and only flags & 14 reaches x6.f_2.J.
        int flags = (composer.h(controller) ? 4 : 2) | changedFlags;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            Object value = composer.L();
            w0.e_2 empty = w0.l_2.a;
            // The check runs only while the slot holds the w0.l_2.a sentinel, so later passes
            // reuse the first answer and the start route stays fixed even if access changes
            // afterwards.
            if (value == empty) {
                // Start on the filters screen once notification access has been granted
                value = p2.e_2.r(controller.a, Permission.NOTIFICATION_LISTENER);
                composer.i0(value);
            }
            String startRoute = ((Boolean) value).booleanValue() ? "FILTERS" : "ONBOARDING";
            boolean changedController = composer.h(controller);
            Object navGraph = composer.L();
            // An unchanged controller keeps the earlier NavGraphLambda instance instead of getting
            // a new one on each pass.
            if (changedController || navGraph == empty) {
                navGraph = new NavGraphLambda(controller, 0);
                composer.i0(navGraph);
            }
            x6.f_2.J(controller, startRoute, null, null, null, null, null, null, (a8.d_2) navGraph, composer, flags & 14);
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            a7.l_2 block = new a7.l_2(changedFlags, 26, controller);
            scope.d = block;
        }
    }
}
