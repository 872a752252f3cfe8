/*
 * Actions for a list entry: toggle history, toggle filter, or delete.
 */
package app.filter.ui;

public enum ListAction {
    TOGGLE_HISTORY,
    TOGGLE_FILTER,
    DELETE,
}
