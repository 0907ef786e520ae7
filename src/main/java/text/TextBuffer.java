package text;

/** The app's StringBuilder starters (outlined by the build). */
public final class TextBuffer {
    private TextBuffer() {
    }

    /** A builder holding text. */
    public static StringBuilder fromString(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding first then second. */
    public static StringBuilder startWith(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
