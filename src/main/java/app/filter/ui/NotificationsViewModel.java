/*
 * Exposes the stored notifications alongside app and selection state. state comes from a0_2.k over
 * a flow that AppHelpers.createFlow builds on the repository's database for the notifications
 * table. That flow is mapped by QueryMapper(23), wrapped in InjectAdapter mode 1, and starts from
 * NotificationListState(null). The constructor also launches a NotificationFlowTask with code 17.
 */
package app.filter.ui;

import android.content.pm.PackageManager;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;

import app.filter.store.NotificationDao;
import app.solmelio.worker.NotificationFlowTask;
import app.queries.QueryMapper;
import app.util.AppHelpers;

import b8.l_2;

import n7.t_2;

import r8.b0_2;

import u8.a0_2;
import u8.d0_2;
import u8.w_2;

import w0.d1_2;

public final class NotificationsViewModel extends v0_2 {
    public final NotificationDao repository;
    public final w_2 state;
    public final d1_2 apps$delegate;
    public final d1_2 selection$delegate;

    public NotificationsViewModel(NotificationDao notificationDao, PackageManager packageManager) {
        l_2.e(notificationDao, "repository");
        this.repository = notificationDao;
        p5.j notifications = AppHelpers.createFlow(notificationDao.dao.db, new String[]{"notifications"},
                new QueryMapper(23));
        this.state = a0_2.k(new InjectAdapter(notifications, 1), o0_2.g(this), d0_2.a(2),
                new NotificationListState(null));
        // apps starts at t_2.f and selection at null.
        this.apps$delegate = w0.q_2.x(t_2.f);
        this.selection$delegate = w0.q_2.x(null);

        NotificationFlowTask task = new NotificationFlowTask(this, packageManager, null, 17);
        b0_2.v(o0_2.g(this), null, task, 3);
    }
}
