// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor(Impl): a serial name with the names and descriptors of its elements (DispatchLambda kinds 6, 7).
package schema;

public class ClassDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final String[] elementNames;
    public final ClassDescriptor[] elementDescriptors;

    public ClassDescriptor(String serialName, DescriptorKind kind, String[] elementNames, ClassDescriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    /** The serial name (getSerialName). */
    public String name() {
        return serialName;
    }
}
