// Stand-in for kotlinx.serialization's default descriptor builder action (buildSerialDescriptor's empty builderAction): adds nothing.
package schema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultBuilderAction implements Function1<DescriptorBuilder, Unit> {
    public static final DefaultBuilderAction INSTANCE = new DefaultBuilderAction();

    private DefaultBuilderAction() {
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
