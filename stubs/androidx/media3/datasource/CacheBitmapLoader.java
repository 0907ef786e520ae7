// Stand-in for androidx.media3.datasource.CacheBitmapLoader: remembers the last bitmap load of another loader.
package androidx.media3.datasource;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class CacheBitmapLoader implements BitmapLoader {
    private final BitmapLoader bitmapLoader;
    private Object lastKey;
    private ListenableFuture<Bitmap> lastFuture;

    public CacheBitmapLoader(BitmapLoader bitmapLoader) {
        this.bitmapLoader = bitmapLoader;
    }

    @Override
    public synchronized ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        if (lastKey instanceof byte[] && Arrays.equals((byte[]) lastKey, data)) {
            return lastFuture;
        }
        lastKey = data;
        lastFuture = bitmapLoader.decodeBitmap(data);
        return lastFuture;
    }

    @Override
    public synchronized ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        if (uri.equals(lastKey)) {
            return lastFuture;
        }
        lastKey = uri;
        lastFuture = bitmapLoader.loadBitmap(uri);
        return lastFuture;
    }
}
