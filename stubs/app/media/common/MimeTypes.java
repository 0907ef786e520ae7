// Stand-in for androidx.media3.common.MimeTypes: the top-level type of a MIME type and its track type.
package app.media.common;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isImage(String mimeType) {
        return "image".equals(topLevel(mimeType));
    }

    /** C.TRACK_TYPE_*: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        String top = topLevel(mimeType);
        if ("audio".equals(top)) return 1;
        if ("video".equals(top)) return 2;
        // media3 also counts tx3g, VobSub, raw CC and MP4 CEA-608 as text (3), but this stub gives
        // -1 for them.
        if ("text".equals(top) || mimeType.equals("application/x-media3-cues") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-mp4-vtt")
                || mimeType.equals("application/cea-608") || mimeType.equals("application/cea-708")
                || mimeType.equals("application/pgs") || mimeType.equals("application/dvbsubs")) return 3;
        if ("image".equals(top)) return 4;
        // media3 also gives camera-motion and registered custom types a track type, but here they
        // fall to -1.
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")
                || mimeType.equals("application/x-scte35")) return 5;
        return -1;
    }

    /** Lower-cases the type and maps the few aliases media3 knows to their usual form. */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String m = mimeType.toLowerCase(Locale.ROOT);
        switch (m) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return m;
        }
    }

    private static String topLevel(String mimeType) {
        if (mimeType == null) return null;
        int i = mimeType.indexOf('/');
        return i == -1 ? null : mimeType.substring(0, i);
    }
}
