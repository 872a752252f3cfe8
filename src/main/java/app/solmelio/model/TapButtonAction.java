/*
 * Action that holds one String, buttonRegex, which alone decides equality, hashing and text. The
 * (String, int) constructor takes a mask of the fields that were read and throws a missing-field
 * error, reporting TapButtonSerializer's descriptor, unless bit 0 is set.
 */
package app.solmelio.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.draw.SnapshotScope;

@Serializable
public final class TapButtonAction extends Action {
    public static final TapButtonCompanion Companion = new TapButtonCompanion();
    /**
     * The only state, compared with Intrinsics.areEqual in equals.
     */
    public final String buttonRegex;

    public TapButtonAction(String buttonRegex) {
        this.buttonRegex = buttonRegex;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapButtonAction)) return false;
        TapButtonAction action = (TapButtonAction) other;
        return Intrinsics.areEqual(this.buttonRegex, action.buttonRegex);
    }

    public int hashCode() {
        // Calls hashCode on buttonRegex directly, so buttonRegex must be non-null here, although
        // equals also accepts null.
        return this.buttonRegex.hashCode();
    }

    public String toString() {
        return SnapshotScope.wrapString("TAP_BUTTON(buttonRegex=", this.buttonRegex, ")");
    }

    // Used by the generated serializer; bits of seen mark the fields that were read.
    public TapButtonAction(String buttonRegex, int seen) {
        // For example, seen 0 gives 0 & 1 = 0, so buttonRegex counts as absent and the error is
        // thrown; seen 1 stores the decoded string.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TapButtonSerializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it only ends the branch so the final field
            // can stay unassigned.
            throw null;
        }
        this.buttonRegex = buttonRegex;
    }
}
