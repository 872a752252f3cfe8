package app.filter.ui;

import b8.y_2;

public abstract class ViewModelFactories {
    public static final c5.c_2 factories;

    static {
        // Runs once per class load. Each view model class is tied to the initializer index that
        // builds it.
        c5.d_2 d_2Var = new c5.d_2(0);
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(0);
        d_2Var.a(y_2.a(FilterViewModel.class), viewModelInitializer);
        ViewModelInitializer viewModelInitializer2 = new ViewModelInitializer(1);
        d_2Var.a(y_2.a(NotificationsViewModel.class), viewModelInitializer2);
        factories = d_2Var.c();
    }
}
