// Stand-in for kotlinx.coroutines.internal resumeCancellableWith, named only by com/bumptech/glide/MiscHelpers.kt (launchCoroutine, no caller):
// resumes the (already intercepted) continuation with the value.
package dispatch;

import kotlin.coroutines.Continuation;

public final class CancellableResume {
    private CancellableResume() {
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Continuation<?> continuation, Object value, kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onCancellation) {
        ((Continuation<Object>) continuation).resumeWith(value);
    }
}
