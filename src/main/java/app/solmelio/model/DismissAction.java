/*
 * Singleton action with no fields. Any DismissAction equals any other and returns one fixed hash,
 * which keeps equality and hashing consistent; its text is DISMISS.
 */
package app.solmelio.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

@Serializable
public final class DismissAction extends Action {
    public static final DismissAction INSTANCE = new DismissAction();
    public static final Object serializerDelegate = m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(9));

    /**
     * Gets the lazily computed value held in serializerDelegate and casts it to KSerializer; the
     * value is built at most once and then reused.
     */
    public KSerializer serializer() {
        return (KSerializer) (((Lazy) serializerDelegate).getValue());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissAction)) return false;
        return true;
    }
    public int hashCode() {
        return -858253040;
    }
    public String toString() {
        return "DISMISS";
    }
}
