/*
 * Returns the shared ScheduleSerializer instance as Schedule's KSerializer.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;

public final class ScheduleCompanion {
    public final KSerializer serializer() { return ScheduleSerializer.INSTANCE; }
}
