/*
 * Supplies the UPDATE for the filters table and fills its 15 placeholders from a Filter. The first
 * 14 use the same order and conversions as FilterInsertAdapter. The 15th is the WHERE id, so the
 * statement rewrites the row whose id equals the filter's own.
 */
package app.filter.store;

import java.util.Set;

import n5.w_2;

import app.solmelio.model.Action;
import app.solmelio.model.Filter;
import app.solmelio.model.RegexTarget;

    public final class FilterUpdateAdapter extends w_2 {
        public final FilterDaoImpl dao;

        public FilterUpdateAdapter(FilterDaoImpl dao) {
            super(26);
            this.dao = dao;
        }

        @Override
        public final String p() {
            return "UPDATE `filters` SET `regexPattern` = ?,`action` = ?,`regexTarget` = ?,`secondaryRegexPattern` = ?,`enabled` = ?,`historyEnabled` = ?,`widgetEnabled` = ?,`hits` = ?,`id` = ?,`app_name` = ?,`app_packageName` = ?,`schedule_start` = ?,`schedule_end` = ?,`schedule_days` = ? WHERE `id` = ?";
        }

        @Override
        public final void i(w5.c_2 statement, Object entity) {
           Filter filter = (Filter)entity;
            b8.l_2.e(statement, "statement");
            b8.l_2.e(filter, "entity");
            // filter.k is read once as an int and widened to long for both id positions.
            int filterId = filter.k;
            statement.j(filter.b, 1);
            Action action = filter.c;
            b8.l_2.e(action, "action");
            statement.j(action.toString(), 2);
            RegexTarget target = filter.d;
            statement.j(FilterDaoImpl.__RegexTarget_enumToString(this.dao, target), 3);
            String secondaryRegexPattern = filter.e;
            // A null secondary pattern binds NULL at index 4. The column allows NULL.
            if (secondaryRegexPattern == null) {
                statement.w(4);
            } else {
                statement.j(secondaryRegexPattern, 4);
            }

            statement.c(5, filter.g ? 1L : 0L);
            statement.c(6, filter.h ? 1L : 0L);
            statement.c(7, filter.i ? 1L : 0L);
            statement.c(8, filter.j);
            long idValue = filterId;
            // Unlike the insert, there is no nullif here, so an id of 0 is written as 0 and the
            // WHERE clause matches only a row whose id is 0.
            statement.c(9, idValue);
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
            // The same id at position 15 selects the row, so an update never moves a filter to
            // another id.
            statement.c(15, idValue);
        }
    }
