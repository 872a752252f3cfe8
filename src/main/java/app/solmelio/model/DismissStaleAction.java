/*
 * Action that carries one int, retentionLength, which alone decides equality, hashing and text.
 * DismissStaleSerializer's deserialize builds it through the two-int constructor. That constructor
 * throws a missing-field error unless bit 0 of the mask shows the field was read.
 */
package app.solmelio.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.draw.SnapshotScope;

@Serializable
public final class DismissStaleAction extends Action {
    public static final DismissStaleCompanion Companion = new DismissStaleCompanion();
    /**
     * The only state, so two instances with equal retentionLength are interchangeable.
     */
    public final int retentionLength;

    public DismissStaleAction(int retentionLength) {
        this.retentionLength = retentionLength;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissStaleAction)) return false;
        DismissStaleAction action = (DismissStaleAction) other;
        return this.retentionLength == action.retentionLength;
    }

    public int hashCode() {
        return Integer.hashCode(this.retentionLength);
    }

    public String toString() {
        return SnapshotScope.wrapInt(this.retentionLength, "DISMISS_STALE(retentionLength=", ")");
    }

    // Used by the generated serializer; bits of seen mark the fields that were read.
    public DismissStaleAction(int seen, int retentionLength) {
        // For example, seen 0 gives 0 & 1 = 0 and the field counts as missing; seen 1 passes and
        // the decoded value is kept.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DismissStaleSerializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing call; it ends the branch for the compiler so the
            // final field needs no value here.
            throw null;
        }
        this.retentionLength = retentionLength;
    }
}
