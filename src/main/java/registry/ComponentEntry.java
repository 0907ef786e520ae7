/*
 * Pairs a class with the factory registered for it. Both fields are final.
 */
package registry;

import components.ComponentFactory;

public final class ComponentEntry {
    public final Class type;
    public final ComponentFactory factory;

    public ComponentEntry(Class type, ComponentFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
