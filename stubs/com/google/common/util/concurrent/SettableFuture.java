// Stand-in for com.google.common.util.concurrent.SettableFuture (Guava): an AbstractFuture whose set and setException are public.
package com.google.common.util.concurrent;

public final class SettableFuture<V> extends AbstractFuture<V> {
    private SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
