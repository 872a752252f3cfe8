/*
 * Hands out the single AppSerializer instance as App's KSerializer.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;

public final class AppCompanion {
    public final KSerializer serializer() { return AppSerializer.INSTANCE; }
}
