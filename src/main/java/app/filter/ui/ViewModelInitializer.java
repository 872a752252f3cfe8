/*
 * A single d_2 implementation serves several view model types, chosen by index. k casts its
 * argument to c5.b_2, gets the application from it through AppHelpers, and builds the matching
 * view model with the container's repository.
 */
package app.filter.ui;

import android.content.pm.PackageManager;

import a8.d_2;

import app.filter.store.NotificationDao;
import app.util.AppHelpers;

import b8.l_2;

import m7.z_2;

public final class ViewModelInitializer implements d_2 {
    public final int index;

    public ViewModelInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object obj) {
        // Index 0 yields FilterViewModel, and 1 yields NotificationsViewModel with the
        // application's PackageManager; any other index returns z_2.a instead of a view model.
        switch (this.index) {
            case 0: {
                c5.b_2 extras = (c5.b_2) obj;
                l_2.e(extras, "$this$initializer");
                NotificationDao repository = AppHelpers.getApplicationInstance(extras).getContainer().getRepository();
                return new FilterViewModel(repository);
            }
            case 1: {
                c5.b_2 extras = (c5.b_2) obj;
                l_2.e(extras, "$this$initializer");
                NotificationDao repository = AppHelpers.getApplicationInstance(extras).getContainer().getRepository();
                PackageManager packageManager = AppHelpers.getApplicationInstance(extras).getPackageManager();
                l_2.d(packageManager, "getPackageManager(...)");
                return new NotificationsViewModel(repository, packageManager);
            }
            default:
                return z_2.a;
        }
    }
}
