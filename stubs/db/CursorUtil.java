// Stand-in for kotlin.io.CloseableKt.closeFinally under the name app.util.MultiActionLambda uses (db.CursorUtil.closeFinally):
// closes the resource, adding a close failure to the pending cause as a suppressed exception.
package db;

import java.io.Closeable;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
