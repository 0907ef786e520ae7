package textutil;

import android.text.Html;
import android.text.Spanned;

/** The evbetra entries' text: their content is HTML (from the encyclopedia and web sources) or plain text. */
public final class Util {
    private Util() {
    }

    /** The content as styled text for the detail screen. */
    public static Spanned format(String content) {
        return Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
    }

    /** The content as one line of plain text for a list row: markup removed, runs of white space made one space. */
    public static String clean(String content) {
        return Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString().replaceAll("\\s+", " ").trim();
    }
}
