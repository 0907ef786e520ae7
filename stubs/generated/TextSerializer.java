// Stand-in for kotlinx.serialization.internal.StringSerializer: only its descriptor (primitive "kotlin.String") is read.
package generated;

import schema.ClassDescriptor;
import schema.DescriptorKind;

public final class TextSerializer {
    public static final ClassDescriptor descriptor = new ClassDescriptor("kotlin.String", DescriptorKind.INSTANCE, new String[0], new ClassDescriptor[0]);

    private TextSerializer() {
    }
}
