// Stand-in for the callback EmojiCompatInitializer's background loader passes to the metadata loader (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): forwards to the initializer's callback, then shuts the loader thread down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class k_2 extends z6.v0_2 {
    private final z6.v0_2 callback;
    private final ThreadPoolExecutor executor;

    public k_2(z6.v0_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void v(Throwable throwable) {
        try {
            callback.v(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
