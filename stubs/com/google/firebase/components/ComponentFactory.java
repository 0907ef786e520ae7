// Stand-in for com.google.firebase.components.ComponentFactory: makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
