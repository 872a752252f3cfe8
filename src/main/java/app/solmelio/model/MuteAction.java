/*
 * Fieldless singleton action. INSTANCE is the shared value, every MuteAction equals every other
 * and has one fixed hash, and its text is MUTE.
 */
package app.solmelio.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

@Serializable
public final class MuteAction extends Action {
    public static final MuteAction INSTANCE = new MuteAction();
    public static final Object serializerDelegate = m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(10));

    /**
     * Returns serializerDelegate's lazily produced value cast to KSerializer; the first call
     * builds it and later calls reuse it.
     */
    public KSerializer serializer() {
        return (KSerializer) (((Lazy) serializerDelegate).getValue());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MuteAction)) return false;
        return true;
    }
    public int hashCode() {
        return 151773491;
    }
    public String toString() {
        return "MUTE";
    }
}
