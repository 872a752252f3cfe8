package co.telvetra.solmelio.data.models;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class RegexTarget$Companion {
    public final KSerializer serializer() {
        // Serializer is built lazily on the first call, then cached and reused.
        return (KSerializer) ((Lazy) RegexTarget.$cachedSerializer$delegate).getValue();
    }
}
