/*
 * Abstract serializable base that the action classes below extend; its static fields are set once
 * at class load from m7.a_2 calls that take DefaultValueProvider arguments.
 */
package app.solmelio.model;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

@Serializable
public abstract class Action {
    public static final ActionCompanion Companion = new ActionCompanion();
    public static final m7.o_2 actionSerializers = m7.a_2.d(new DefaultValueProvider(5));
    public static final Object actionSerializer = m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(6));
}
