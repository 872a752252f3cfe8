/*
 * Draws one navigation destination, picked in n by the kind given at construction. The screens
 * are: the permission gate, the main filter list, the filter editor, screenWithViewModel,
 * background settings, topBar, and for any other kind the about screen. Each branch builds its
 * callbacks from the shared controller and stores them with composer.i0. A callback is rebuilt
 * only when composer.h reports a changed controller or the stored slot equals the w0.l_2.a
 * sentinel. Only the editor branch reads route arguments: it decodes an UpsertFilterRoute from the
 * back-stack entry, the reverse of the encoding in NavGraphLambda.
 */
package app.widget.update;

import android.os.Bundle;

import app.ui.FilterScreens;
import app.ui.PermissionsScreen;
import app.ui.Screens;

import b8.y_2;

import f5.z_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComposableRoutes implements a8.h_2 {
    /**
     * NavGraphLambda passes 0 to 6 in route order: ONBOARDING, FILTERS, the class-keyed editor,
     * NOTIFICATIONS, SETTINGS, LICENSES, ABOUT. So ABOUT's 6 lands in the default branch, and
     * renumbering one side without the other shows the wrong screen.
     */
    public final int kind;
    public final z_2 $controller;

    public ComposableRoutes(z_2 controller, int kind) {
        this.kind = kind;
        this.$controller = controller;
    }

    @Override
    public final Object n(Object receiver, Object entryArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        r.m_2 scope = (r.m_2) receiver;
        f5.i_2 backStackEntry = (f5.i_2) entryArg;
        w0.p_2 composer = (w0.p_2) composerArg;
        // The same controller backs every callback below, which is why each cached callback is
        // checked against composer.h(controller) before reuse.
        z_2 controller = this.$controller;
        switch (kind) {
            case 0: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object onComplete = composer.L();
                if (changed || onComplete == w0.l_2.a) {
                    onComplete = new f5.k_2(controller, 6);
                    composer.i0(onComplete);
                }
                PermissionsScreen.PermissionGate((a8.a_2) onComplete, composer, 0, 0);
                return m7.z_2.a;
            }
            case 1: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object editFilterValue = composer.L();
                w0.e_2 empty = w0.l_2.a;
                if (changed || editFilterValue == empty) {
                    // NavGraphLambda with kind 1 takes a filter string and navigates to the editor
                    // destination, so this is how the main screen opens a filter for editing.
                    editFilterValue = new NavGraphLambda(controller, 1);
                    composer.i0(editFilterValue);
                }
                a8.d_2 editFilter = (a8.d_2) editFilterValue;
                boolean changed1 = composer.h(controller);
                Object primaryValue = composer.L();
                if (changed1 || primaryValue == empty) {
                    // Two separate f5.k_2 instances with kinds 4 and 5 become the primary and
                    // secondary actions, each cached in its own slot under the same controller
                    // check.
                    primaryValue = new f5.k_2(controller, 4);
                    composer.i0(primaryValue);
                }
                a8.a_2 primaryAction = (a8.a_2) primaryValue;
                boolean changed2 = composer.h(controller);
                Object secondaryValue = composer.L();
                if (changed2 || secondaryValue == empty) {
                    secondaryValue = new f5.k_2(controller, 5);
                    composer.i0(secondaryValue);
                }
                Screens.mainScreen(editFilter, primaryAction, (a8.a_2) secondaryValue, null, composer, 0);
                return m7.z_2.a;
            }
            case 2: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                b8.f_2 routeClass = y_2.a(UpsertFilterRoute.class);
                // An entry with no argument bundle gets one built from zero pairs, so decoding
                // still runs. A filterString the decoder never sees ends up as the literal "null"
                // through the route's seen-mask constructor.
                Bundle arguments = backStackEntry.m.a();
                if (arguments == null) {
                    arguments = o7.c_2.j(new m7.j[0]);
                }
                // Maps each declared argument name to the .a value of its f5.h_2 entry.
                // NavGraphLambda builds the same name-keyed map when encoding, so both sides
                // resolve filterString by the same key.
                Map<String, f5.h_2> declaredArguments = backStackEntry.g.e();
                int capacity = n7.z_2.R(declaredArguments.size());
                LinkedHashMap navTypes = new LinkedHashMap(capacity);
                for (Map.Entry<String, f5.h_2> entry : declaredArguments.entrySet()) {
                    navTypes.put(entry.getKey(), entry.getValue().a);
                }
                a9.a_2 routeSerializer = d8.a_2.S(routeClass);
                j5.g_2 decodeContext = new j5.g_2(arguments, navTypes);
                // The cast to UpsertFilterRoute holds because the serializer was obtained for that
                // class. Its filterString is the only value the editor screen receives from the
                // route.
                UpsertFilterRoute upsertFilterRoute = (UpsertFilterRoute) routeSerializer.c(decodeContext);
                String filterString = upsertFilterRoute.filterString;
                boolean changed = composer.h(controller);
                Object goBack = composer.L();
                if (changed || goBack == w0.l_2.a) {
                    // Each branch that needs a back action uses its own PopBackStackAction kind, 0
                    // to 4 across these five branches, though every kind performs the same pop on
                    // the controller.
                    PopBackStackAction popBackStack = new PopBackStackAction(0, controller, z_2.class, "popBackStack", "popBackStack()Z", 8, 0);
                    composer.i0(popBackStack);
                    goBack = popBackStack;
                }
                FilterScreens.FilterScreen(filterString, (a8.a_2) goBack, null, composer, 0);
                return m7.z_2.a;
            }
            case 3: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object goBack = composer.L();
                if (changed || goBack == w0.l_2.a) {
                    PopBackStackAction popBackStack = new PopBackStackAction(0, controller, z_2.class, "popBackStack", "popBackStack()Z", 8, 1);
                    composer.i0(popBackStack);
                    goBack = popBackStack;
                }
                Screens.screenWithViewModel((a8.a_2) goBack, null, composer, 0);
                return m7.z_2.a;
            }
            case 4: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object primaryValue = composer.L();
                w0.e_2 empty = w0.l_2.a;
                if (changed || primaryValue == empty) {
                    // Kinds 2 and 3 of f5.k_2 supply the two settings actions, and a third slot
                    // caches the back action, so this branch keeps three cached callbacks in a
                    // fixed order.
                    primaryValue = new f5.k_2(controller, 2);
                    composer.i0(primaryValue);
                }
                a8.a_2 primaryAction = (a8.a_2) primaryValue;
                boolean changed1 = composer.h(controller);
                Object secondaryValue = composer.L();
                if (changed1 || secondaryValue == empty) {
                    secondaryValue = new f5.k_2(controller, 3);
                    composer.i0(secondaryValue);
                }
                a8.a_2 secondaryAction = (a8.a_2) secondaryValue;
                boolean changed2 = composer.h(controller);
                Object goBack = composer.L();
                if (changed2 || goBack == empty) {
                    goBack = new PopBackStackAction(0, controller, z_2.class, "popBackStack", "popBackStack()Z", 8, 2);
                    composer.i0(goBack);
                }
                Screens.backgroundSettingsScreen(primaryAction, secondaryAction, (a8.a_2) goBack, composer, 0);
                return m7.z_2.a;
            }
            case 5: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object goBack = composer.L();
                if (changed || goBack == w0.l_2.a) {
                    PopBackStackAction popBackStack = new PopBackStackAction(0, controller, z_2.class, "popBackStack", "popBackStack()Z", 8, 3);
                    composer.i0(popBackStack);
                    goBack = popBackStack;
                }
                Screens.topBar((a8.a_2) goBack, composer, 0);
                return m7.z_2.a;
            }
            // Reached for kind 6, the ABOUT route, and for any kind not listed above.
            default: {
                b8.l_2.e(scope, "$this$composable");
                b8.l_2.e(backStackEntry, "it");
                boolean changed = composer.h(controller);
                Object goBack = composer.L();
                if (changed || goBack == w0.l_2.a) {
                    PopBackStackAction popBackStack = new PopBackStackAction(0, controller, z_2.class, "popBackStack", "popBackStack()Z", 8, 4);
                    composer.i0(popBackStack);
                    goBack = popBackStack;
                }
                Screens.aboutScreen((a8.a_2) goBack, composer, 0);
                return m7.z_2.a;
            }
        }
    }
}
