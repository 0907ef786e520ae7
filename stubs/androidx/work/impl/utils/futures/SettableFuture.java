// Stand-in for androidx.work.impl.utils.futures.SettableFuture: a future completed by set (j).
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture<V> extends CompletableFuture<V> {
    /** set (obfuscated name kept: only called so). */
    public boolean j(V value) {
        return complete(value);
    }
}
