/*
 * One adapter class serves three statements, chosen by kind: 0 deletes a filter by id, 1 deletes a
 * notification by id, and any other value rewrites every column of the notification whose id
 * matches. p() gives the SQL and i() supplies the entity's values in placeholder order. The kind
 * has to agree with the entity given to i(), which casts to Filter for 0 and to NotificationApp
 * otherwise.
 */
package app.filter.store;

import n5.w_2;

import app.solmelio.model.Filter;
import app.solmelio.model.NotificationApp;

public final class DeleteUpdateAdapter extends w_2 {
    public final int kind;

    public DeleteUpdateAdapter(int kind) {
        super(26);
        this.kind = kind;

    }

    @Override
    public final void i(w5.c_2 statement, Object entity) {
        switch(kind) {
            case 0: Filter filter = (Filter)entity;
                b8.l_2.e(statement, "statement");
                b8.l_2.e(filter, "entity");
                // filter.k is the id and fills the single WHERE `id` = ? placeholder.
                statement.c(1, filter.k);
                return;
            case 1: NotificationApp notification = (NotificationApp)entity;
                b8.l_2.e(statement, "statement");
                b8.l_2.e(notification, "entity");
                statement.c(1, notification.g);
                return;
            default: NotificationApp notification0 = (NotificationApp)entity;
                b8.l_2.e(statement, "statement");
                b8.l_2.e(notification0, "entity");
                statement.j(notification0.a, 1);
                statement.j(notification0.b, 2);
                statement.j(notification0.c, 3);
                statement.c(4, notification0.d);
                statement.c(5, (long)(notification0.e ? 1 : 0));
                statement.c(6, (long)(notification0.f ? 1 : 0));
                // The id is used twice: position 7 for SET `id` and position 8 for WHERE `id`, so
                // the row keeps its own id.
                long id = notification0.g;
                statement.c(7, id);
                statement.c(8, id);
                return;
        }
    }

    @Override
    public final String p() {
        switch(kind) {
            case 0: return "DELETE FROM `filters` WHERE `id` = ?";
            case 1: return "DELETE FROM `notifications` WHERE `id` = ?";
            default: return "UPDATE `notifications` SET `title` = ?,`content` = ?,`origin` = ?,`timestamp` = ?,`showInHistory` = ?,`showInWidget` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
