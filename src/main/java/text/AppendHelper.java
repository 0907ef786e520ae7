package text;

/** The app's string-building helpers. */
public final class AppendHelper {
    private AppendHelper() {
    }

    /** Appends the four parts to sb in order. */
    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }

    /** The two parts joined in order (MultiActionLambda's entry titles). */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The three parts joined in order (evnevan's share text). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding the five parts in order, for the caller to finish. */
    public static StringBuilder buildMessage(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends text and a closing character, then returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String text, char last) {
        sb.append(text);
        sb.append(last);
        return sb.toString();
    }

    /** Appends a number and then a text, then returns the whole text (MultiTypeAdapter's water amounts). */
    public static String appendLongThenString(StringBuilder sb, long value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }
}
