/*
 * Singleton action with no fields. INSTANCE is the shared value; equals treats any two
 * TapNotificationActions as the same, hashCode returns one fixed constant and toString gives
 * TAP_NOTIFICATION.
 */
package app.solmelio.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

@Serializable
public final class TapNotificationAction extends Action {
    public static final TapNotificationAction INSTANCE = new TapNotificationAction();
    public static final Object serializerDelegate = m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(11));

    /**
     * Gets serializerDelegate's lazily built value and casts it to KSerializer; the first call
     * creates it and later calls return the same value.
     */
    public KSerializer serializer() {
        return (KSerializer) (((Lazy) serializerDelegate).getValue());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapNotificationAction)) return false;
        return true;
    }
    public int hashCode() {
        return 44459073;
    }
    public String toString() {
        return "TAP_NOTIFICATION";
    }
}
