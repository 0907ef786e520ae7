// Stand-in for kotlinx.serialization.descriptors.SerialKind: INSTANCE is the contextual kind DispatchLambda kind 6 builds the polymorphic "value" element with.
package schema;

public final class DescriptorKind {
    public static final DescriptorKind INSTANCE = new DescriptorKind();

    private DescriptorKind() {
    }
}
