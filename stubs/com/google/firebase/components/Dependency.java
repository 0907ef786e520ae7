// Stand-in for com.google.firebase.components.Dependency: a type a component needs.
package com.google.firebase.components;

/**
 * Lacks the library's equals, so equal dependencies differ unless identical.
 */
public final class Dependency {
    public final Class<?> anInterface;
    /** 0 optional, 1 required, 2 set. */
    public final int type;

    private Dependency(Class<?> anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1);
    }

    public static Dependency optional(Class<?> anInterface) {
        return new Dependency(anInterface, 0);
    }

    public boolean isRequired() {
        return type == 1;
    }
}
