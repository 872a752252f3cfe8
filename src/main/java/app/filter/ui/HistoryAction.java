/*
 * Enum of history actions; its only constant is CLEAR_HISTORY.
 */
package app.filter.ui;

public enum HistoryAction {
    CLEAR_HISTORY,
}
