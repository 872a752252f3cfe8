/*
 * Returns the shared TapButtonSerializer instance as TapButtonAction's KSerializer.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;

public final class TapButtonCompanion {
    public final KSerializer serializer() { return TapButtonSerializer.INSTANCE; }
}
