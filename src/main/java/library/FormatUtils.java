/*
 * Turns a byte count into short text with one decimal place and a binary-prefix unit letter.
 */
package library;

import com.google.android.gms.internal.ads.tn;

import java.util.Arrays;
import java.util.Locale;

public final class FormatUtils {
    public static tn kDownloader;
    public static int unitIndex;

    public static final String formatSize(long bytes) {
        // Negative counts also take this branch, so -5 gives "-5 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        // power of 1024: 1 = K, 2 = M, ...
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        // The highest set bit picks the unit: 1536 has bit 10 as its top bit, so the unit is 1,
        // 1536/1024 is 1.5, and the text is "1.5 KB".
        return String.format(Locale.ENGLISH, "%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf((double) bytes / (1L << (unit * 10))), Character.valueOf(" KMGTPE".charAt(unit))}, 2));
    }
}
