/*
 * Formatting helpers: byte counts as readable sizes, and linear blending of two ARGB colors.
 */
package app.countdown;

import android.graphics.Color;

import com.google.android.gms.internal.ads.tn;

import java.util.Locale;

public final class FormatUtils {

    public static tn kDownloader;
    public static int colorIndex;
    public static final String formatFileSize(long size) {
        // Below 1024, negative values included, the raw count is returned, as in "512 B".
        if (size < 1024) return size + " B";
        // Power of 1024 of the size: 1 = K, 2 = M, ...
        int exp = (63 - Long.numberOfLeadingZeros(size)) / 10;
        return String.format(Locale.ENGLISH, "%.1f %sB", (double) size / (1L << exp * 10), " KMGTPE".charAt(exp));
    }


    /**
     * A ratio of 0 returns color1 and a ratio of 1 returns color2; each channel is truncated, so
     * half black and half white gives 127.
     */
    public static int blendColors(int color1, float ratio, int color2) {
        float inverseRatio = 1 - ratio;

        int alpha = (int) (Color.alpha(color2) * ratio + Color.alpha(color1) * inverseRatio);
        int red = (int) (Color.red(color2) * ratio + Color.red(color1) * inverseRatio);
        int green = (int) (Color.green(color2) * ratio + Color.green(color1) * inverseRatio);
        int blue = (int) (Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio);

        return Color.argb(alpha, red, green, blue);
    }
}
