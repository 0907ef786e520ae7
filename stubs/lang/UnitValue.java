// Stand-in for kotlin.Unit.INSTANCE under the merged name, named only by com/bumptech/glide/MiscHelpers.kt (launchCoroutine, no caller).
package lang;

public final class UnitValue {
    public static final Object instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
