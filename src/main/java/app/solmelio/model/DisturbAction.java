/*
 * Action that holds one int, pauseLength, which alone decides equality, hashing and text.
 * DisturbSerializer builds it through the two-int constructor. That constructor throws a
 * missing-field error, reporting DisturbSerializer's descriptor, unless bit 0 of the mask is set.
 */
package app.solmelio.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.draw.SnapshotScope;

@Serializable
public final class DisturbAction extends Action {
    public static final DisturbCompanion Companion = new DisturbCompanion();
    /**
     * The only state; equality compares just this value.
     */
    public final int pauseLength;

    public DisturbAction(int pauseLength) {
        this.pauseLength = pauseLength;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisturbAction)) return false;
        DisturbAction action = (DisturbAction) other;
        return this.pauseLength == action.pauseLength;
    }

    public int hashCode() {
        return Integer.hashCode(this.pauseLength);
    }

    public String toString() {
        return SnapshotScope.wrapInt(this.pauseLength, "DISTURB(pauseLength=", ")");
    }

    // Used by the generated serializer; bits of seen mark the fields that were read.
    public DisturbAction(int seen, int pauseLength) {
        // For example, seen 0 gives 0 & 1 = 0, which counts as missing and throws; seen 1 passes
        // and pauseLength is stored.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DisturbSerializer.INSTANCE.getDescriptor());
            // Never reached once the call above throws; it ends the branch so the final field
            // needs no assignment here.
            throw null;
        }
        this.pauseLength = pauseLength;
    }
}
