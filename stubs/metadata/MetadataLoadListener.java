// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor (merged under this name): runs the builder action and builds the descriptor.
package metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import schema.ClassDescriptor;
import schema.DescriptorBuilder;
import schema.DescriptorKind;

public final class MetadataLoadListener {
    private MetadataLoadListener() {
    }

    /**
     * Ignores typeParameters and accepts any kind; kotlinx.serialization keeps them and rejects
     * CLASS.
     */
    public static ClassDescriptor build(String serialName, DescriptorKind kind, ClassDescriptor[] typeParameters, Function1<DescriptorBuilder, Unit> builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return builder.build(kind);
    }
}
