// Stand-in for com.google.firebase.components.Component: a type, its dependencies and the factory that makes it.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Component<T> {
    private final Set<Class<? super T>> providedInterfaces;
    private final List<Dependency> dependencies;
    /** 0 value, 1 set member. */
    private final int type;
    private final ComponentFactory<T> factory;

    private Component(Set<Class<? super T>> providedInterfaces, List<Dependency> dependencies, int type, ComponentFactory<T> factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        // No null check on the interfaces here, while the library throws for a null interface.
        Builder<T> builder = new Builder<>();
        builder.providedInterfaces.add(anInterface);
        Collections.addAll(builder.providedInterfaces, additionalInterfaces);
        return builder;
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public boolean isValue() {
        return type == 0;
    }

    public static final class Builder<T> {
        final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        final List<Dependency> dependencies = new ArrayList<>();
        /** 0 value, 1 set member. */
        public int type;
        public ComponentFactory<T> factory;

        public Builder<T> add(Dependency dependency) {
            if (providedInterfaces.contains(dependency.anInterface)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            // Kept in a list, so a dependency added twice stays twice, while the library keeps a
            // set.
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            if (value == null) {
                throw new NullPointerException("Null factory");
            }
            this.factory = value;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(new HashSet<>(providedInterfaces), new ArrayList<>(dependencies), type, factory);
        }
    }
}
