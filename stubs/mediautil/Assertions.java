// Stand-in for androidx.media3.common.util.Assertions under the side-sheet files' name.
package mediautil;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        app.media.util.Assertions.checkState(expression);
    }
}
