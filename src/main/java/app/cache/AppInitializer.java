/*
 * Creates one object per component class named in a metadata bundle and keeps each result for the
 * life of the process. getInstance lazily builds one shared instance. initializeFromMetadata
 * gathers each key whose value equals a resource string and whose class implements AppComponent,
 * then initializes each class. initializeComponent builds the class with its no-argument
 * constructor, initializes its declared dependencies first, calls create with the application
 * context and stores the result, so later requests for that class get the stored object.
 */
package app.cache;

import app.startup.InitializationException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile so a thread that reads this outside the lock in getInstance sees a fully
     * constructed instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Maps each component class to the object its create returned; an entry is added only after
     * create succeeds.
     */
    public final HashMap components;
    public static final Object LOCK = new Object();
    public final HashSet discovered;

    public AppInitializer(Context context) {
        // Keeps the application-wide context, so the shared instance does not hold on to a
        // shorter-lived context that a caller passed in.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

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

    // Initializes every component class whose metadata value matches the marker string.
    public final void initializeFromMetadata(Bundle bundle) {
        String string = this.appContext.getString(2132017184);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        // A key with the matching value but no loadable class throws
                        // ClassNotFoundException, which is reported as InitializationException;
                        // classes that do not implement AppComponent are skipped.
                        Class<?> cls = Class.forName(key);
                        if (AppComponent.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // discovered is kept across calls, so a later call walks the earlier classes
                // again; those then come straight from components.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    // initializing holds the classes currently being created, to detect dependency cycles.
    public final synchronized Object initializeComponent(Class cls, HashSet initializing) {
        // The method is synchronized on this instance, and its own recursion re-enters the same
        // monitor.
        Object obj;
        boolean tracingEnabled = Trace.isEnabled();
        HashMap hashMap = this.components;
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // If A depends on B and B depends on A, initializing holds A and then B, so the nested
            // call for A finds A already there and throws.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                initializing.add(cls);
                try {
                    AppComponent appComponent = (AppComponent) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = appComponent.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every listed dependency has an entry in components.
                    obj = appComponent.create(this.appContext);
                    initializing.remove(cls);
                    hashMap.put(cls, obj);
                } catch (Throwable e) {
                    // Catches Throwable, so a cycle error raised in a nested call reaches the
                    // caller wrapped once for each enclosing level.
                    throw new InitializationException(e);
                }
            } else {
                obj = hashMap.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return obj;
    }
}
