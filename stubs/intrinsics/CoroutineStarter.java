// Stand-in for kotlin.coroutines.intrinsics (createCoroutineUnintercepted, intercepted) under the merged name,
// named only by com/bumptech/glide/MiscHelpers.kt (launchCoroutine = kotlinx startCoroutineCancellable, no caller).
package intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation<Unit> createUnintercepted(functions.BinaryFunction block, Object receiver, Continuation<?> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, receiver, (Continuation) completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
