/*
 * Returns the shared DisturbSerializer instance as DisturbAction's KSerializer.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;

public final class DisturbCompanion {
    public final KSerializer serializer() { return DisturbSerializer.INSTANCE; }
}
