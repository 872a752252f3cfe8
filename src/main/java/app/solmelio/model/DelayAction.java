/*
 * Stateless singleton action. INSTANCE is the shared value, every DelayAction equals every other
 * and hashes to one fixed constant, and toString gives DELAY.
 */
package app.solmelio.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

@Serializable
public final class DelayAction extends Action {
    public static final DelayAction INSTANCE = new DelayAction();
    public static final Object serializerDelegate = m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(8));

    /**
     * Reads serializerDelegate as a kotlin Lazy, so the value is produced on the first access and
     * reused after that, then cast to KSerializer.
     */
    public KSerializer serializer() {
        return (KSerializer) (((Lazy) serializerDelegate).getValue());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DelayAction)) return false;
        return true;
    }
    public int hashCode() {
        return 401214857;
    }
    public String toString() {
        return "DELAY";
    }
}
