/*
 * Supplies the INSERT for the notifications table and fills its seven placeholders from a
 * NotificationApp, storing its two flags as 1 or 0.
 */
package app.filter.store;

import app.solmelio.model.NotificationApp;

public final class NotificationInsertAdapter extends x6.f_2 {


    @Override
    public final void T(w5.c_2 statement, Object entity) {
        NotificationApp notification = (NotificationApp)entity;
        b8.l_2.e(statement, "statement");
        statement.j(notification.a, 1);
        statement.j(notification.b, 2);
        statement.j(notification.c, 3);
        statement.c(4, notification.d);
        statement.c(5, notification.e ? 1L : 0L);
        statement.c(6, notification.f ? 1L : 0L);
        statement.c(7, notification.g);
    }

    @Override
    public final String a0() {
        // The id placeholder is wrapped in nullif(?, 0), so a notification whose g is 0 gets a new
        // AUTOINCREMENT id.
        return "INSERT INTO `notifications` (`title`,`content`,`origin`,`timestamp`,`showInHistory`,`showInWidget`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }
}
