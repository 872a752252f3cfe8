/*
 * Builds at class load a table that maps FilterViewModel to ViewModelInitializer(0) and
 * NotificationsViewModel to index 1; these indexes must match the switch in ViewModelInitializer.
 */
package app.filter.ui;

import b8.y_2;

public abstract class ViewModelFactories {
    public static final c5.c_2 factories;

    static {
        c5.d_2 builder = new c5.d_2(0);
        builder.a(y_2.a(FilterViewModel.class), new ViewModelInitializer(0));
        builder.a(y_2.a(NotificationsViewModel.class), new ViewModelInitializer(1));
        factories = builder.c();
    }
}
