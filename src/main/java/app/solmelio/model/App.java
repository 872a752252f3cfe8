/*
 * Serializable value that pairs a name with a packageName, and both fields drive equality, hashing
 * and text. Ordinary code uses the two-string constructor; the bitmask constructor refuses to
 * build an App unless both fields were read.
 */
package app.solmelio.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class App {
    public static final AppCompanion Companion = new AppCompanion();
    public final String name;
    public final String packageName;

    // Used by the generated serializer; both fields must have been read.
    public App(int _bitMask, String _name, String _packageName) {
        // Bit 0 marks name and bit 1 marks packageName. For example, bitMask 1 (only name read)
        // gives 1 & 3 = 1, which is not 3, so the missing-field error is thrown.
        if (3 != (_bitMask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(_bitMask, 0x3, AppSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it ends the
            // branch for the Java compiler, so the final fields need no assignment here.
            throw null;
        } else {
            this.name = _name;
            this.packageName = _packageName;
        }
    }
    public App(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof App)) {
            return false;
        }
        App app = (App) other;
        if (!Intrinsics.areEqual(this.name, app.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, app.packageName);
    }
    
    public int hashCode() {
        // Equals 31 * name.hashCode() + packageName.hashCode(), which agrees with equals; both
        // fields must be non-null here.
        return this.packageName.hashCode() + (this.name.hashCode() * 31);
    }
    
    public String toString() {
        return "App(name=" + this.name + ", packageName=" + this.packageName + ")";
    }
}
