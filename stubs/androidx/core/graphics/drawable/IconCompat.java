// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon made from a bitmap.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }

    public static IconCompat createWithBitmap(Bitmap bits) {
        if (bits == null) throw new IllegalArgumentException("Bitmap must not be null.");
        IconCompat icon = new IconCompat(TYPE_BITMAP);
        icon.mObj1 = bits;
        return icon;
    }

    public Icon toIcon() {
        // Only bitmap icons convert here and any other type throws, whereas the library also
        // converts resource, data, URI and adaptive-bitmap icons.
        if (mType == TYPE_BITMAP) return Icon.createWithBitmap((Bitmap) mObj1);
        throw new IllegalArgumentException("Unknown type " + mType);
    }
}
