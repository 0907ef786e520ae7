// Stand-in for a suspend lambda (kotlin.jvm.functions.Function2 of receiver and continuation), named only by com/bumptech/glide/MiscHelpers.kt (launchCoroutine, no caller).
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
