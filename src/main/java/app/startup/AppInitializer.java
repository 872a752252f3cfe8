/*
 * Creates one shared initializer per process, then scans a metadata Bundle for class names whose
 * value equals the androidx_startup string and creates each of those ComponentInitializer classes
 * after its dependencies, depth first. discoveredInitializers keeps the classes found in the scan.
 * initializedComponents caches each create result, so a class is built at most once per instance
 * and later requests get the cached object. The initializing set passed down the recursion holds
 * the classes whose creation is still under way, and it is how dependency cycles are caught.
 * Lookup and creation failures are rethrown wrapped in f1_2.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.f1_2;

import co.telvetra.solmelio.R;

import common.Tracing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tracing.TraceState;

public final class AppInitializer {
  public static final Object LOCK = new Object();
  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees a fully
   * constructed object.
   */
  public static volatile AppInitializer instance;

  public final Context appContext;

  public final HashSet<Class<?>> discoveredInitializers = new HashSet<>();

  public final HashMap<Class<?>, Object> initializedComponents = new HashMap<>();

  /**
   * Double-checked locking: the lock is taken only while no instance exists, and the context
   * argument matters only on the very first call.
   */
  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * Keeps the application context rather than the given one, so a short-lived context passed here
   * is not held.
   */
  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
  }

  public final void discoverAndInitialize(Bundle metadata) {
    String startup = appContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
          String key = iterator.next();
          String value = metadata.getString(key, null);
          // The metadata key is the class name; keys whose class is not a ComponentInitializer are
          // skipped without error.
          if (startup.equals(value)) {
            Class<?> component = Class.forName(key);
            if (ComponentInitializer.class.isAssignableFrom(component)) {
              discoveredInitializers.add(component);
            }
          }
        }

        // One initializing set serves the whole pass, so a cycle is found however the classes are
        // reached.
        for (Class<?> component : discoveredInitializers) {
          doInitialize(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new f1_2(exception);
      }
    }
  }

  public final Object doInitialize(Class<?> component, HashSet<Class<?>> initializing) {
    boolean traceEnabled = TraceState.isEnabled();
    Object result;
    try {
      if (traceEnabled) {
        Tracing.beginSection(component.getSimpleName());
      }

      // Example: if A depends on B and B on A, A and then B enter the set, and B's request for A
      // lands here; the enclosing call wraps the IllegalStateException in f1_2.
      if (initializing.contains(component)) {
        String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      }

      if (!initializedComponents.containsKey(component)) {
        initializing.add(component);
        try {
          ComponentInitializer current =
              (ComponentInitializer) component.getDeclaredConstructor().newInstance();
          List<Class<?>> dependencies = current.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class<?> clazz : dependencies) {
              if (!initializedComponents.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }

          // Runs only after every dependency has been created and cached; dependency results are
          // not passed to create.
          result = current.create(appContext);
          // Reached only on success; if create throws, the class stays in the initializing set.
          initializing.remove(component);
          initializedComponents.put(component, result);
        } catch (Throwable throwable) {
          throw new f1_2(throwable);
        }
      } else {
        result = initializedComponents.get(component);
      }
    } finally {
      Trace.endSection();
    }
    return result;
  }
}
