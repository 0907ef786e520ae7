package app.ui.click;

import com.google.android.gms.internal.ads.tn;

import java.util.Locale;

/**
 * The downloader and the running task of the poet-database and recitation downloads, shared by the start, resume and
 * cancel listeners, and the size text of their progress rows.
 */
public final class DownloadHolder {
    public static tn downloader;
    public static int downloadTask;

    /** Bytes as "512 B", "1.5 KB", "3.0 MB", ... */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.ENGLISH, "%.1f %sB", (double) bytes / (1L << (unit * 10)), " KMGTPE".charAt(unit));
    }
}
