/*
 * Supplies the INSERT for the filters table and fills its 14 placeholders from a Filter. The
 * nested app (name, package) and schedule (start, end, days) go into the app_* and schedule_*
 * columns. The action is stored as its toString text and the regex target through FilterDaoImpl's
 * name mapping.
 */
package app.filter.store;

import java.util.Set;

import app.solmelio.model.Action;
import app.solmelio.model.Filter;
import app.solmelio.model.RegexTarget;

public final class FilterInsertAdapter extends x6.f_2 {
    public final FilterDaoImpl dao;

    public FilterInsertAdapter(FilterDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final String a0() {
        // nullif(?, 0) turns an id of 0 into NULL, and SQLite's AUTOINCREMENT then picks a new id.
        // Any other id is inserted as given, and a plain INSERT fails if a row with that id
        // already exists.
        return "INSERT INTO `filters` (`regexPattern`,`action`,`regexTarget`,`secondaryRegexPattern`,`enabled`,`historyEnabled`,`widgetEnabled`,`hits`,`id`,`app_name`,`app_packageName`,`schedule_start`,`schedule_end`,`schedule_days`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void T(w5.c_2 statement, Object entity) {
        Filter filter = (Filter)entity;
        b8.l_2.e(statement, "statement");
        statement.j(filter.b, 1);
        Action action = filter.c;
        b8.l_2.e(action, "action");
        statement.j(action.toString(), 2);
        RegexTarget target = filter.d;
        // regexTarget is stored as one of TITLE, CONTENT, OR or AND. Reading it back through
        // FilterDaoImpl.__RegexTarget_stringToEnum must accept the same names.
        statement.j(FilterDaoImpl.__RegexTarget_enumToString(this.dao, target), 3);
        String secondaryRegexPattern = filter.e;
        if (secondaryRegexPattern == null) {
            statement.w(4);
        } else {
            statement.j(secondaryRegexPattern, 4);
        }

        // The three boolean flags are stored as 1 or 0 in INTEGER columns.
        statement.c(5, filter.g ? 1L : 0L);
        statement.c(6, filter.h ? 1L : 0L);
        statement.c(7, filter.i ? 1L : 0L);
        statement.c(8, filter.j);
        // filter.k fills the nullif(?, 0) placeholder, so a new Filter whose k is 0 gets its id
        // from the database.
        statement.c(9, filter.k);
        var app = filter.a;
        statement.j(app.a, 10);
        statement.j(app.b, 11);
        var schedule = filter.f;
        statement.c(12, schedule.a);
        statement.c(13, schedule.b);
        Set days = schedule.c;
        b8.l_2.e(days, "days");
        String stringDays = n7.m_2.p0((Iterable) days, ",", null, null, null, 62);
        statement.j(stringDays, 14);
    }
}
