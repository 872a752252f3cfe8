/*
 * Holds the SQL for each schema step: kinds 0–6 change the work-scheduling tables (workspec,
 * SystemIdInfo, WorkProgress, worktag), while kinds 7–16 evolve the notification tables (filters,
 * notifications, active_notifications). Each body runs its statements in a fixed order and
 * returns, with no transaction or bookkeeping of its own.
 */
package app.database;

import app.adapter.SupportConnectionAdapter;
import app.checks.NullChecks;
import app.connection.SqlConnection;
import app.schema.SchemaMigration;
import app.sqlite.SqlDatabase;
import app.util.AppHelpers;

/**
 * One class covers many schema steps. The kind field picks the body and is independent of the
 * start and end versions. The connection overload handles bodies 8–16 and the database overload
 * handles 0–7. Any other value falls through to the superclass.
 */
public final class VersionedMigration extends SchemaMigration {
    // Selects which migration body runs
    public final int kind;

    /**
     * The versions go to the superclass unchanged; kind alone decides which body either migrate
     * overload runs.
     */
    public VersionedMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SqlConnection connection) {
        switch (this.kind) {
            case 8:
                NullChecks.checkParameterNotNull(connection, "connection");
                // SQLite lets ADD COLUMN be NOT NULL only with a default, which is also what
                // existing rows receive: here 0, 1 and 0.
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `widgetEnabled` INTEGER NOT NULL DEFAULT 0");
                AppHelpers.execSql(connection, "ALTER TABLE `notifications` ADD COLUMN `showInHistory` INTEGER NOT NULL DEFAULT 1");
                AppHelpers.execSql(connection, "ALTER TABLE `notifications` ADD COLUMN `showInWidget` INTEGER NOT NULL DEFAULT 0");
                return;
            case 9:
                NullChecks.checkParameterNotNull(connection, "connection");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `enabled` INTEGER NOT NULL DEFAULT 1");
                return;
            case 10:
                NullChecks.checkParameterNotNull(connection, "connection");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `action` TEXT NOT NULL DEFAULT 'DISMISS'");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `buttonPattern` TEXT DEFAULT null");
                return;
            case 11:
                NullChecks.checkParameterNotNull(connection, "connection");
                // Kind 7 later splits this value at the comma: for '0,1439', INSTR gives 2, so
                // schedule_start is SUBSTR(...,1,1) = 0 and schedule_end is SUBSTR(...,3) = 1439.
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `activeTime` TEXT NOT NULL DEFAULT '0,1439'");
                // Copied unchanged into schedule_days by kind 7.
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `activeDays` TEXT NOT NULL DEFAULT '1,2,3,4,5,6,7'");
                return;
            case 12:
                NullChecks.checkParameterNotNull(connection, "connection");
                // IF NOT EXISTS makes a repeated run harmless; kind 14 drops this table again.
                AppHelpers.execSql(connection, "CREATE TABLE IF NOT EXISTS `active_notifications` (`title` TEXT NOT NULL, `content` TEXT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 13:
                NullChecks.checkParameterNotNull(connection, "connection");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `historyEnabled` INTEGER NOT NULL DEFAULT 1");
                return;
            case 14:
                NullChecks.checkParameterNotNull(connection, "connection");
                // Plain DROP TABLE without IF EXISTS, so this step fails if the table is absent.
                AppHelpers.execSql(connection, "DROP TABLE `active_notifications`");
                // Only an adapter-backed connection gets its underlying db checked for null; other
                // connection types skip this.
                if (connection instanceof SupportConnectionAdapter) {
                    SupportConnectionAdapter adapter = (SupportConnectionAdapter) connection;
                    NullChecks.checkParameterNotNull(adapter.db, "db");
                }
                return;
            case 15:
                NullChecks.checkParameterNotNull(connection, "connection");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `batchLengthInHours` INTEGER DEFAULT null");
                return;
            case 16:
                NullChecks.checkParameterNotNull(connection, "connection");
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `secondaryQueryPattern` TEXT DEFAULT null");
                // Existing filters rows receive 'OR' as their regexTarget, which kind 7 carries
                // into the rebuilt table.
                AppHelpers.execSql(connection, "ALTER TABLE `filters` ADD COLUMN `regexTarget` TEXT NOT NULL DEFAULT 'OR'");
                return;
            default:
                super.migrate(connection);
                return;
        }
    }

    @Override
    public final void migrate(SqlDatabase database) {
        switch (this.kind) {
            case 0:
                // Copies every alarmInfo row into the new table, renaming alarm_id to system_id,
                // and only then drops alarmInfo, so the data move must come before the drop.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                database.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // OR IGNORE skips any row that would break a constraint on worktag, such as a pair
                // already present, instead of failing the step.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                return;
            case 1:
                // Only rows whose state is none of 2, 3 or 5, whose schedule_requested_at is -1
                // and whose interval_duration is nonzero are reset to 0.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                return;
            case 2:
                // Existing rows get -1 in both new columns.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                return;
            case 3:
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                return;
            case 4:
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                return;
            case 5:
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                // Unlike kinds 0–6, this body checks the database for null before use.
                NullChecks.checkParameterNotNull(database, "db");
                database.execSQL("ALTER TABLE notifications RENAME COLUMN packageName TO origin");
                // SQLite cannot change column types or constraints in place, so filters is
                // rebuilt: create filters_new, copy, drop the old table, then rename; the drop
                // must come first or the rename clashes with the existing name.
                database.execSQL("CREATE TABLE IF NOT EXISTS filters_new (\n    app_name TEXT NOT NULL,\n    app_packageName TEXT NOT NULL,\n    regexPattern TEXT NOT NULL,\n    action TEXT NOT NULL,\n    regexTarget TEXT NOT NULL,\n    secondaryRegexPattern TEXT,\n    schedule_start INTEGER NOT NULL,\n    schedule_end INTEGER NOT NULL,\n    schedule_days TEXT NOT NULL,\n    enabled INTEGER NOT NULL,\n    historyEnabled INTEGER NOT NULL,\n    hits INTEGER NOT NULL,\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL\n)");
                // packageName fills both app_name and app_packageName and ids are kept. Actions
                // are rewritten: TAP with buttonPattern 'ok' becomes 'TAP_BUTTON(buttonRegex=ok)',
                // BATCH with 3 becomes 'BATCH(batchLength=3)', null values give empty or 0
                // arguments, and any unknown action becomes 'DISMISS'.
                database.execSQL("INSERT INTO filters_new (\n    app_name, app_packageName, regexPattern, action, regexTarget,\n    secondaryRegexPattern, schedule_start, schedule_end, schedule_days,\n    enabled, historyEnabled, hits, id\n)\nSELECT \n    packageName AS app_name,\n    packageName AS app_packageName,\n    queryPattern AS regexPattern,\n    CASE action\n        WHEN 'DISMISS' THEN 'DISMISS'\n        WHEN 'DELAY' THEN 'DELAY'\n        WHEN 'TAP' THEN \n            CASE \n                WHEN buttonPattern IS NOT NULL THEN 'TAP_BUTTON(buttonRegex=' || buttonPattern || ')'\n                ELSE 'TAP_BUTTON(buttonRegex=)'\n            END\n        WHEN 'BATCH' THEN \n            CASE \n                WHEN batchLengthInHours IS NOT NULL THEN 'BATCH(batchLength=' || batchLengthInHours || ')'\n                ELSE 'BATCH(batchLength=0)'\n            END\n        ELSE 'DISMISS'\n    END AS action,\n    regexTarget,\n    secondaryQueryPattern AS secondaryRegexPattern,\n    CAST(SUBSTR(activeTime, 1, INSTR(activeTime, ',')-1) AS INTEGER) AS schedule_start,\n    CAST(SUBSTR(activeTime, INSTR(activeTime, ',')+1) AS INTEGER) AS schedule_end,\n    activeDays AS schedule_days, enabled, historyEnabled, hits, id\nFROM filters");
                database.execSQL("DROP TABLE filters");
                database.execSQL("ALTER TABLE filters_new RENAME TO filters");
                return;
            default:
                super.migrate(database);
                return;
        }
    }

    /**
     * Fixes versions 6→7 with kind 14, so the connection overload drops active_notifications.
     */
    public VersionedMigration() {
        super(6, 7);
        this.kind = 14;
    }
}
