/*
 * Returns the shared DismissStaleSerializer instance as DismissStaleAction's KSerializer.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;

public final class DismissStaleCompanion {
    public final KSerializer serializer() { return DismissStaleSerializer.INSTANCE; }
}
