/*
 * Holds two shared App values: EMPTY, with both fields empty, and ANY, named Any app with
 * packageName .*.
 */
package app.solmelio.model;

public abstract class AppDefaults {
    public static final App EMPTY = new App("", "");
    public static final App ANY = new App("Any app", ".*");
}
