/*
 * Holds what the notification DAO needs: the database, a delete adapter of kind 1, and a holder
 * with code 27 that pairs NotificationInsertAdapter with the full-row update adapter of kind 2.
 */
package app.filter.store;

import n5.v_2;

import app.textinput.MultiRoleHolder;

public final class NotificationDaoImpl {
    public final v_2 database;
    public final MultiRoleHolder upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;

    public NotificationDaoImpl(v_2 database) {
        this.database = database;
        this.deleteAdapter = new DeleteUpdateAdapter(1);
        this.upsertAdapter = new MultiRoleHolder(27, new NotificationInsertAdapter(), new DeleteUpdateAdapter(2));
    }
}
