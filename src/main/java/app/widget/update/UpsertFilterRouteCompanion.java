/*
 * Returns the single shared UpsertFilterRouteSerializer instance held in its static field.
 */
package app.widget.update;

public final class UpsertFilterRouteCompanion {
    public final a9.a_2 serializer() {
        return UpsertFilterRouteSerializer.serializer;
    }
}
