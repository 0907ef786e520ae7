// Stand-in for jp.wasabeef.glide.transformations.BlurTransformation (glide-transformations): downsamples by
// `sampling` and box-blurs with `radius`.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // Sampling below 1 becomes 1 here, while the library keeps the value as given.
        this.sampling = Math.max(1, sampling);
    }

    public BlurTransformation(int radius) {
        this(radius, 1);
    }

    @Override
    protected Bitmap transform(Context context, Bitmap in, int outWidth, int outHeight) {
        int w = Math.max(1, in.getWidth() / sampling);
        int h = Math.max(1, in.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(in, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        // The radius shrinks with sampling here (radius 25, sampling 4 gives 25/4 = 6), while the
        // library blurs the downsampled bitmap with the full radius.
        int r = Math.max(1, radius / sampling);
        for (int pass = 0; pass < 2; pass++) {
            px = blur(px, w, h, r, true);
            px = blur(px, w, h, r, false);
        }
        small.setPixels(px, 0, w, 0, 0, w, h);
        return small;
    }

    private static int[] blur(int[] src, int w, int h, int r, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, rr = 0, g = 0, b = 0;
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = horizontal ? src[line * w + k] : src[k * w + line];
                    a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    n++;
                }
                int v = (int) ((a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n));
                if (horizontal) out[line * w + i] = v; else out[i * w + line] = v;
            }
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")").getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return 31 * radius + sampling;
    }
}
