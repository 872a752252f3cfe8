/*
 * Plays two roles chosen by kind. Kind 0 fills the navigation graph builder with every
 * destination; any other kind navigates to the filter editor for a given filter string. Six
 * destinations are keyed by string routes, each wrapping a ComposableRoutes whose kind selects its
 * screen. The editor is keyed by the UpsertFilterRoute class instead. Navigation encodes an
 * UpsertFilterRoute with its serializer and builds a route string for navController.m, the reverse
 * of ComposableRoutes' decoding.
 */
package app.widget.update;

import b8.y_2;

import f5.h0_2;
import f5.l0_2;
import f5.u_2;
import f5.x_2;
import f5.z_2;

import java.util.LinkedHashMap;
import java.util.Map;

import n5.w_2;

public final class NavGraphLambda implements a8.d_2 {
    public final int kind;
    public final z_2 $controller;

    public NavGraphLambda(z_2 controller, int kind) {
        this.kind = kind;
        this.$controller = controller;
    }

    @Override
    public final Object k(Object arg) {
        z_2 controller = this.$controller;
        switch (this.kind) {
            case 0: {
                x_2 builder = (x_2) arg;
                b8.l_2.e(builder, "$this$NavHost");
                ComposableRoutes onboardingRoute = new ComposableRoutes(controller, 0);
                // ONBOARDING and FILTERS must stay registered under these exact strings, because
                // AppNavigationKt passes one of them as the start route.
                d8.a_2.s(builder, "ONBOARDING", new e1.h_2(onboardingRoute, true, 1132141024));
                ComposableRoutes filtersRoute = new ComposableRoutes(controller, 1);
                d8.a_2.s(builder, "FILTERS", new e1.h_2(filtersRoute, true, 215394327));
                ComposableRoutes upsertFilterScreen = new ComposableRoutes(controller, 2);
                e1.h_2 upsertFilterContent = new e1.h_2(upsertFilterScreen, true, -1253829033);
                b8.f_2 routeClass = y_2.a(UpsertFilterRoute.class);
                // The class-keyed destination is assembled by hand rather than through d8.a_2.s.
                // The g5.i_2 navigator is fetched from the builder's registry by its class, and
                // the finished destination is appended to builder.i.
                l0_2 navigatorRegistry = builder.g;
                navigatorRegistry.getClass();
                g5.i_2 composeNavigator = (g5.i_2) navigatorRegistry.b(w_2.w(g5.i_2.class));
                g5.j destinationBuilder = new g5.j(composeNavigator, routeClass, upsertFilterContent);
                builder.i.add(destinationBuilder.a());
                ComposableRoutes notificationsRoute = new ComposableRoutes(controller, 3);
                d8.a_2.s(builder, "NOTIFICATIONS", new e1.h_2(notificationsRoute, true, 1661975193));
                ComposableRoutes settingsRoute = new ComposableRoutes(controller, 4);
                d8.a_2.s(builder, "SETTINGS", new e1.h_2(settingsRoute, true, -1909701670));
                ComposableRoutes licensesRoute = new ComposableRoutes(controller, 5);
                d8.a_2.s(builder, "LICENSES", new e1.h_2(licensesRoute, true, -1186411237));
                ComposableRoutes aboutRoute = new ComposableRoutes(controller, 6);
                d8.a_2.s(builder, "ABOUT", new e1.h_2(aboutRoute, true, -463120804));
                break;
            }
            default: {
                String filterString = (String) arg;
                b8.l_2.e(filterString, "it");
                UpsertFilterRoute upsertFilterRoute = new UpsertFilterRoute(filterString);
                controller.getClass();
                i5.g_2 navController = controller.b;
                navController.getClass();
                navController.getClass();
                b8.l_2.e(upsertFilterRoute, "route");
                // Looks up the destination registered for the UpsertFilterRoute serializer in the
                // current graph. If nothing matches, navigation stops here with an
                // IllegalArgumentException that names the class and the graph.
                u_2 destination = i5.g_2.e(j5.d_2.b(d8.a_2.S(y_2.a(UpsertFilterRoute.class))), navController.h(), null, true);
                if (destination == null) {
                    throw new IllegalArgumentException(("Destination with route " + y_2.a(UpsertFilterRoute.class).c() + " cannot be found in navigation graph " + navController.c).toString());
                }
                Map<String, f5.h_2> arguments = destination.e();
                int capacity = n7.z_2.R(arguments.size());
                LinkedHashMap navTypes = new LinkedHashMap(capacity);
                // Same name-to-nav-type map that ComposableRoutes builds when decoding, so
                // encoding and decoding agree on each argument's type.
                for (Map.Entry<String, f5.h_2> entry : arguments.entrySet()) {
                    navTypes.put(entry.getKey(), entry.getValue().a);
                }
                a9.a_2 routeSerializer = d8.a_2.S(y_2.a(UpsertFilterRoute.class));
                j5.h_2 encodeContext = new j5.h_2(routeSerializer, navTypes);
                // Writes the route through the serializer, which fills encodeContext; the
                // collected values are then read from its d field.
                routeSerializer.b(encodeContext, upsertFilterRoute);
                Map argumentValues = n7.z_2.Y(encodeContext.d);
                m6.i_2 routeBuilder = new m6.i_2(routeSerializer);
                a7.n_2 argumentAppender = new a7.n_2(4, argumentValues, routeBuilder);
                // Walks the descriptor's elements by index. The descriptor holds only
                // filterString, so for a route with filterString "abc" the loop runs once with
                // argName "filterString" and hands index 0 and its nav type to argumentAppender. A
                // name missing from navTypes throws IllegalStateException before any navigation.
                int size = routeSerializer.d().d();
                for (int index = 0; index < size; index++) {
                    String argName = routeSerializer.d().e(index);
                    h0_2 navType = (h0_2) navTypes.get(argName);
                    if (navType == null) {
                        throw new IllegalStateException(("Cannot locate NavType for argument [" + argName + "]").toString());
                    }
                    argumentAppender.g(index, argName, navType);
                }
                // The route string joins routeBuilder's g, h and i strings in that order, and is
                // passed to navController.m with null as the second argument.
                navController.m((String) routeBuilder.g + (String) routeBuilder.h + (String) routeBuilder.i, null);
                break;
            }
        }
        return m7.z_2.a;
    }
}
