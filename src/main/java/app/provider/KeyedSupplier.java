/*
 * A readable property that maps a key to a value through get and can also be used as a Kotlin
 * one-argument function.
 */
package app.provider;

import kotlin.jvm.functions.Function1;

public interface KeyedSupplier<K, V> extends ReadableProperty, Function1<K, V> {
    V get(K k);
}
