/*
 * A readable property that yields a value through a no-argument get and can also be used as a
 * Kotlin zero-argument function.
 */
package app.provider;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier<T> extends ReadableProperty, Function0<T> {
    T get();
}
