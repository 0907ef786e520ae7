// Stand-in for kotlinx.serialization.PolymorphicSerializer: the serializer of a base class (only baseClass is read).
package typed;

import kotlin.reflect.KClass;

public final class BaseClassSerializer {
    public final KClass<?> baseClass;

    public BaseClassSerializer(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }
}
