// Stand-in for com.google.common.util.concurrent.Futures (Guava): already-completed futures.
package com.google.common.util.concurrent;

public final class Futures {
    private Futures() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        SettableFuture<V> future = SettableFuture.create();
        future.set(value);
        return future;
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        SettableFuture<V> future = SettableFuture.create();
        future.setException(throwable);
        return future;
    }
}
