// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: element names and descriptors by index (DispatchLambda kind 10 renders "name: descriptorName").
package generated;

import schema.ClassDescriptor;
import schema.DescriptorKind;

public class GeneratedDescriptor extends ClassDescriptor {
    public GeneratedDescriptor(String serialName, String[] elementNames, ClassDescriptor[] elementDescriptors) {
        super(serialName, DescriptorKind.INSTANCE, elementNames, elementDescriptors);
    }

    public ClassDescriptor elementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
