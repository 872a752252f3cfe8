/*
 * Action that holds one int, cooldownLength, which alone decides its equality, hash and text. The
 * two-int constructor takes a mask of the fields that were read and throws a missing-field error,
 * reporting DebounceSerializer's descriptor, unless bit 0 is set.
 */
package app.solmelio.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.draw.SnapshotScope;

@Serializable
public final class DebounceAction extends Action {
    public static final DebounceCompanion Companion = new DebounceCompanion();
    /**
     * The only state; two DebounceActions are equal exactly when this value matches.
     */
    public final int cooldownLength;

    public DebounceAction(int cooldownLength) {
        this.cooldownLength = cooldownLength;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebounceAction)) return false;
        DebounceAction action = (DebounceAction) other;
        return this.cooldownLength == action.cooldownLength;
    }
    public int hashCode() {
        return Integer.hashCode(this.cooldownLength);
    }
    public String toString() {
        return SnapshotScope.wrapInt(this.cooldownLength, "DEBOUNCE(cooldownLength=", ")");
    }

    // Used by the generated serializer; bits of seen mark the fields that were read.
    public DebounceAction(int seen, int cooldownLength) {
        // For example, seen 0 means cooldownLength was absent: 0 & 1 = 0, so the error is thrown.
        // With seen 1 the check passes and the value is stored.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DebounceSerializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it lets the final field stay unassigned on
            // this branch.
            throw null;
        }
        this.cooldownLength = cooldownLength;
    }
}
