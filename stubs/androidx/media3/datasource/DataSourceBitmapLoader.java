// Stand-in for androidx.media3.datasource.DataSourceBitmapLoader: decodes artwork from bytes or from a local (content, file, resource) uri.
package androidx.media3.datasource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceBitmapLoader implements BitmapLoader {
    private final Context context;

    public DataSourceBitmapLoader(Context context) {
        this.context = context;
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        // Decodes on the calling thread in this stub, where the library decodes on a background
        // executor.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap != null ? Futures.immediateFuture(bitmap)
                : Futures.immediateFailedFuture(new IOException("Could not decode image data"));
    }

    /** Only local uris are read here; others fail. */
    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        String scheme = uri.getScheme();
        if (!"content".equals(scheme) && !"file".equals(scheme) && !"android.resource".equals(scheme)) {
            return Futures.immediateFailedFuture(new IOException("Unsupported artwork uri: " + uri));
        }
        // Reads on the calling thread too, unlike the library, which also fetches network uris.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            return bitmap != null ? Futures.immediateFuture(bitmap)
                    : Futures.immediateFailedFuture(new IOException("Could not decode image " + uri));
        } catch (IOException | RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
