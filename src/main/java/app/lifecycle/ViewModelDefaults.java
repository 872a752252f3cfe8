/*
 * Holds one shared static IndexedFactory, built once at class load with the argument 13.
 */
package app.lifecycle;

import androidx.lifecycle.IndexedFactory;

public abstract class ViewModelDefaults {
    public static final IndexedFactory viewModelFactory = new IndexedFactory(13);
}
