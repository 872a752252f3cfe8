/*
 * Holds the SQL that creates, drops and checks the two data tables, filters and notifications. a()
 * creates both tables if they are absent and writes an identity hash into room_master_table at row
 * 42, and b() drops both tables. g() builds the expected column layout of each table, compares it
 * with what o7.c_2.L reads from the connection, and returns a y_2 holding either a mismatch
 * message with false or null with true. d() hands the connection to the database object, f()
 * passes it to AppHelpers.dropFtsSyncTriggers, and c() and e() do nothing further with it.
 */
package app.filter.store;

import co.telvetra.solmelio.data.SolmeLioDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import n5.y_2;

import app.util.AppHelpers;

public final class DatabaseOpenDelegate extends i4.f_2 {
    public final SolmeLioDatabase_Impl database;

    public DatabaseOpenDelegate(SolmeLioDatabase_Impl database) {
        // The first string is the same literal that a() writes as identity_hash, so a schema
        // change has to update both places.
        super(11, "5a4d946a922bfa0ba8b42571ca3b51da", "8d7f04ea00112f118c1b2eb342a20085");
        this.database = database;
    }

    @Override
    public final void a(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
        // The app_* and schedule_* columns hold a Filter's nested app and schedule fields. The
        // DEFAULT 0 on widgetEnabled has to match the "0" given for that column in g(), or the
        // layout check reports a mismatch.
        AppHelpers.execSql(connection, "CREATE TABLE IF NOT EXISTS `filters` (`regexPattern` TEXT NOT NULL, `action` TEXT NOT NULL, `regexTarget` TEXT NOT NULL, `secondaryRegexPattern` TEXT, `enabled` INTEGER NOT NULL, `historyEnabled` INTEGER NOT NULL, `widgetEnabled` INTEGER NOT NULL DEFAULT 0, `hits` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT NOT NULL, `app_packageName` TEXT NOT NULL, `schedule_start` INTEGER NOT NULL, `schedule_end` INTEGER NOT NULL, `schedule_days` TEXT NOT NULL)");
        // showInHistory defaults to 1 and showInWidget to 0. g() expects the same "1" and "0"
        // defaults.
        AppHelpers.execSql(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`title` TEXT NOT NULL, `content` TEXT NOT NULL, `origin` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `showInHistory` INTEGER NOT NULL DEFAULT 1, `showInWidget` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        AppHelpers.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running a() again overwrites the
        // stored hash instead of failing on the primary key.
        AppHelpers.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a4d946a922bfa0ba8b42571ca3b51da')");
    }

    @Override
    public final void b(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
        // Only the two data tables are dropped; room_master_table is left in place.
        AppHelpers.execSql(connection, "DROP TABLE IF EXISTS `filters`");
        AppHelpers.execSql(connection, "DROP TABLE IF EXISTS `notifications`");
    }

    @Override
    public final void c(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
    }

    @Override
    public final void d(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
        this.database.o(connection);
    }

    @Override
    public final void e(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
    }

    @Override
    public final void f(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
        AppHelpers.dropFtsSyncTriggers(connection);
    }

    @Override
    public final y_2 g(w5.a_2 connection) {
        b8.l_2.e(connection, "connection");
        // Columns are added in the same order as in the CREATE TABLE for filters in a().
        Map filterColumns = new LinkedHashMap();
        filterColumns.put("regexPattern", new s5.e_2("regexPattern", "TEXT", true, 0, (String)null, 1));
        filterColumns.put("action", new s5.e_2("action", "TEXT", true, 0, (String)null, 1));
        filterColumns.put("regexTarget", new s5.e_2("regexTarget", "TEXT", true, 0, (String)null, 1));
        // secondaryRegexPattern is the only filters column passed false as the third argument. It
        // is also the only column in a() without NOT NULL.
        filterColumns.put("secondaryRegexPattern", new s5.e_2("secondaryRegexPattern", "TEXT", false, 0, (String)null, 1));
        filterColumns.put("enabled", new s5.e_2("enabled", "INTEGER", true, 0, (String)null, 1));
        filterColumns.put("historyEnabled", new s5.e_2("historyEnabled", "INTEGER", true, 0, (String)null, 1));
        // widgetEnabled is the only filters column with a default, "0", matching DEFAULT 0 in a().
        filterColumns.put("widgetEnabled", new s5.e_2("widgetEnabled", "INTEGER", true, 0, "0", 1));
        filterColumns.put("hits", new s5.e_2("hits", "INTEGER", true, 0, (String)null, 1));
        // id is the only column passed 1 as the fourth argument, matching its PRIMARY KEY
        // declaration in a().
        filterColumns.put("id", new s5.e_2("id", "INTEGER", true, 1, (String)null, 1));
        filterColumns.put("app_name", new s5.e_2("app_name", "TEXT", true, 0, (String)null, 1));
        filterColumns.put("app_packageName", new s5.e_2("app_packageName", "TEXT", true, 0, (String)null, 1));
        filterColumns.put("schedule_start", new s5.e_2("schedule_start", "INTEGER", true, 0, (String)null, 1));
        filterColumns.put("schedule_end", new s5.e_2("schedule_end", "INTEGER", true, 0, (String)null, 1));
        filterColumns.put("schedule_days", new s5.e_2("schedule_days", "TEXT", true, 0, (String)null, 1));
        // The CREATE TABLE in a() declares no foreign keys or indices, so both sets stay empty.
        Set filterKeys = new LinkedHashSet();
        Set filterIndices = new LinkedHashSet();
        s5.h_2 expectedFilters = new s5.h_2("filters", filterColumns, filterKeys, filterIndices);
        s5.h_2 existingFilters = o7.c_2.L(connection, "filters");
        // The notifications table is checked only after filters matches, so at most one mismatch
        // is reported per call.
        if (!expectedFilters.equals(existingFilters)) {
            return new y_2("filters(com.example.solmelio.data.models.Filter).\n Expected:\n" + expectedFilters + "\n Found:\n" + existingFilters, false);
        } else {
            Map notificationColumns = new LinkedHashMap();
            notificationColumns.put("title", new s5.e_2("title", "TEXT", true, 0, (String)null, 1));
            notificationColumns.put("content", new s5.e_2("content", "TEXT", true, 0, (String)null, 1));
            notificationColumns.put("origin", new s5.e_2("origin", "TEXT", true, 0, (String)null, 1));
            notificationColumns.put("timestamp", new s5.e_2("timestamp", "INTEGER", true, 0, (String)null, 1));
            notificationColumns.put("showInHistory", new s5.e_2("showInHistory", "INTEGER", true, 0, "1", 1));
            notificationColumns.put("showInWidget", new s5.e_2("showInWidget", "INTEGER", true, 0, "0", 1));
            notificationColumns.put("id", new s5.e_2("id", "INTEGER", true, 1, (String)null, 1));
            Set notificationKeys = new LinkedHashSet();
            Set notificationIndices = new LinkedHashSet();
            s5.h_2 expectedNotifications = new s5.h_2("notifications", notificationColumns, notificationKeys, notificationIndices);
            s5.h_2 existingNotifications = o7.c_2.L(connection, "notifications");
            // null with true is returned only when both tables match their expected layout.
            return !expectedNotifications.equals(existingNotifications) ? new y_2("notifications(com.example.solmelio.data.models.Notification).\n Expected:\n" + expectedNotifications + "\n Found:\n" + existingNotifications, false) : new y_2((String)null, true);
        }
    }
}
