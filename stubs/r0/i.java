// Stand-in for androidx.media3.datasource.DataSourceBitmapLoader (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): decodes bitmaps from a Uri or bytes.
package r0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class i {
    public final Context context;

    public i(Context context) {
        this.context = context;
    }

    public Bitmap decodeBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Bitmap loadBitmap(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
