/*
 * Runs one action picked by kind when invoked, and uses filterId either as a row id or as a row
 * limit. Kind 0 calls i1.u_2 with the current snapshot and its read observer. Kinds 1 to 3 each
 * prepare an UPDATE on filters, bind the id, step it once and close it. Any other kind reads
 * notifications oldest first into a list. Throwables from the body are rethrown as they are,
 * without wrapping.
 */
package app.filter;

import app.filter.v_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.NotificationEntity;

public final class FilterStatement implements Function1 {

    /**
     * Set in the constructor; invoke switches on it.
     */
    public final int kind;
    /**
     * Bound to the only SQL parameter: a filters row id for kinds 1 to 3, the LIMIT count in the
     * default branch, and unused by kind 0.
     */
    public final int filterId;


    /**
     * The argument order is filterId first, then kind.
     */
    public FilterStatement(int filterId, int kind) {
        this.kind = kind;
        this.filterId = filterId;
    }

    @Override
    public final Object invoke(Object bundle) {
        try {
            // kind selects which body runs
            switch (kind) {
                case 0: {
                    i1.g_2 snapshot = i1.u_2.e();
                    // When there is no current snapshot, the observer is null instead of a call on
                    // null.
                    Function1 readObserver = snapshot != null ? snapshot.e() : null;
                    i1.u_2.k(snapshot, i1.u_2.h(snapshot), readObserver);
                    break;
                }
                case 1: {
                    w5.a_2 connection = (w5.a_2) bundle;
                    // 1 - historyEnabled flips a 0/1 column: 0 becomes 1 and 1 becomes 0. The same
                    // statement resets hits to 0.
                    w5.c_2 statement = connection.S("UPDATE filters SET historyEnabled = 1 - historyEnabled, hits = 0 WHERE id = ?");
                    long id = filterId;
                    try {
                        // Parameter indices start at 1, and the int id is widened to long.
                        statement.c(1, id);
                        // A single call runs the update, and its result is ignored.
                        statement.L();
                    } finally {
                        // The finally block releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    break;
                }
                case 2: {
                    w5.a_2 connection = (w5.a_2) bundle;
                    w5.c_2 statement = connection.S("UPDATE filters SET enabled = 1 - enabled WHERE id = ?");
                    long id = filterId;
                    try {
                        statement.c(1, id);
                        statement.L();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 3: {
                    w5.a_2 connection = (w5.a_2) bundle;
                    // Adds one to hits for the matching row; an id that matches no row leaves the
                    // table unchanged.
                    w5.c_2 statement = connection.S("UPDATE filters SET hits = hits + 1 WHERE id = ?");
                    long id = filterId;
                    try {
                        statement.c(1, id);
                        statement.L();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    w5.a_2 connection = (w5.a_2) bundle;
                    w5.c_2 statement = connection.S("SELECT * FROM notifications ORDER BY timestamp ASC LIMIT ?");
                    // For example, a value of 50 returns at most the 50 notifications with the
                    // lowest timestamps.
                    long limit = filterId;
                    ArrayList<NotificationEntity> list;
                    try {
                        statement.c(1, limit);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by index.
                        int titleIndex = o8.l_2.u(statement, "title");
                        int contentIndex = o8.l_2.u(statement, "content");
                        int originIndex = o8.l_2.u(statement, "origin");
                        int timestampIndex = o8.l_2.u(statement, "timestamp");
                        int showInHistoryIndex = o8.l_2.u(statement, "showInHistory");
                        int showInWidgetIndex = o8.l_2.u(statement, "showInWidget");
                        int idIndex = o8.l_2.u(statement, "id");
                        list = new ArrayList<>();
                        // Each true result moves to the next row, so an empty table gives an empty
                        // list and not null.
                        while (statement.L()) {
                            String title = statement.k(titleIndex);
                            String content = statement.k(contentIndex);
                            String origin = statement.k(originIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            // The flags are stored as integers, and a value that is non-zero after
                            // narrowing to int reads as true.
                            boolean showInHistory = (int) statement.getLong(showInHistoryIndex) != 0;
                            boolean showInWidget = (int) statement.getLong(showInWidgetIndex) != 0;
                            int id = (int) statement.getLong(idIndex);
                            list.add(new NotificationEntity(title, content, origin, timestamp, showInHistory, showInWidget, id));
                        }
                    } finally {
                        statement.close();
                    }
                    // This is the only branch that returns data; every other kind returns Unit.
                    return list;
                }
            }
            return Unit.INSTANCE;
        }
        catch (Throwable th) {
            // rethrowUnchecked throws th itself, so this throw is never reached; it only gives the
            // catch block an ending that Java's flow rules accept.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Always uses kind 0, so invoke takes the snapshot branch; the owner argument is not stored.
     */
    public FilterStatement(v_2 owner, int id) {
        kind = 0;
        this.filterId = id;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
