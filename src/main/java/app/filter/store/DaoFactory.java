/*
 * Builds a DAO on demand for the database it was given: a() returns a new FilterDaoImpl when kind
 * is 0 and a new NotificationDaoImpl for every other kind.
 */
package app.filter.store;

import co.telvetra.solmelio.data.SolmeLioDatabase_Impl;

public final class DaoFactory implements a8.a_2 {
    public final SolmeLioDatabase_Impl database;
    public final int kind;

    public DaoFactory(SolmeLioDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;

    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return new FilterDaoImpl(this.database);
            default: return new NotificationDaoImpl(this.database);
        }
    }
}
