/*
 * Runnable that rewrites a permission state on each run and reschedules itself on the given
 * handler. Mode 0 re-posts every 1000 ms with no condition, so it keeps running. The other mode
 * re-posts every 500 ms only while some entry in the permission map is false, so polling stops on
 * the first run where every entry is true. The channel check repeats on each run where
 * POST_NOTIFICATIONS maps to true.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import co.telvetra.solmelio.services.NotificationListener;

import java.util.Iterator;
import java.util.Map;

import app.permissions.PermissionType;
import app.util.AppHelpers;

// Mode 0 polls the background usage permission; other modes poll the required
// permissions and create the alert channel once notifications are allowed.
public final class NotificationChannelPoller implements Runnable {
    public final int mode;
    public final Context context;
    public final Handler handler;
    public final w0.u0_2 state;

    public NotificationChannelPoller(Context context, Handler handler, w0.u0_2 state, int mode) {
        this.mode = mode;
        this.context = context;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                state.setValue(AppHelpers.isPermissionGranted(this.context, PermissionType.UNRESTRICTED_BACKGROUND_USAGE));
                this.handler.postDelayed(this, 1000L);
                return;
            }
            default: {
                // The map written here is read back twice below, once for POST_NOTIFICATIONS and
                // once for the all-true test.
                state.setValue(AppHelpers.checkPermissions(this.context, FilterScreens.requiredPermissions));
                if (((Boolean) n7.z_2.Q((Map) state.getValue(), PermissionType.POST_NOTIFICATIONS)) == true) {
                    // Creating the channel needs both the static NotificationListener.instance and
                    // its manager to be non-null; if either is null this run skips it, and it is
                    // retried only if the run is rescheduled below.
                    NotificationListener service = NotificationListener.instance;
                    if (service != null) {
                        NotificationManager manager = service.getNotificationManager();
                        if (manager != null) {
                            NotificationChannel channel = manager.getNotificationChannel(
                            "solmelio_alert");
                            // getNotificationChannel returns null when no channel with that id
                            // exists, so the channel is created at most once and later runs leave
                            // it unchanged.
                            if (channel == null) {
                                channel = new NotificationChannel("solmelio_alert",
                                "SolmeLio Alert Service", NotificationManager.IMPORTANCE_HIGH);
                                channel.setDescription("Required for ALERT Actions");
                                manager.createNotificationChannel(channel);
                            }
                        }
                    }
                }

                Map current = (Map) state.getValue();
                // An empty map leaves isAllTrue true, so polling stops after one run when
                // checkPermissions returns no entries; otherwise the loop breaks at the first
                // false value.
                boolean isAllTrue = true;
                if (!current.isEmpty()) {
                    Iterator<Map.Entry> iterator = current.entrySet().iterator();
                    while (iterator.hasNext()) {
                        boolean value = ((Boolean) iterator.next().getValue()).booleanValue();
                        if (!value) {
                            isAllTrue = false;
                            break;
                        }
                    }
                }

                if (!isAllTrue) {
                    handler.postDelayed(this, 500L);
                }
                return;
            }
        }
    }
}
