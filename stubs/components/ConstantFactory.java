// Stand-in for the factory of com.google.firebase.components.Component.of (returns one value), named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public class ConstantFactory<T> implements ComponentFactory<T> {
    private final T value;

    public ConstantFactory(T value) {
        this.value = value;
    }

    @Override
    public T create(ComponentContainer container) {
        return value;
    }
}
