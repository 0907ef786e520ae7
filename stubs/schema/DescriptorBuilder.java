// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: collects element names and descriptors in order.
package schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike kotlinx's builder, no element annotations or optional flags are recorded, only names and
 * descriptors.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<ClassDescriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String name, ClassDescriptor descriptor) {
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }

    public ClassDescriptor build(DescriptorKind kind) {
        return new ClassDescriptor(serialName, kind, elementNames.toArray(new String[0]), elementDescriptors.toArray(new ClassDescriptor[0]));
    }
}
