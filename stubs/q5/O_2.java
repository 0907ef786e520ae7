// Stand-in for Firebase measurement's logger under the obfuscated name app/ui/click/DispatchTask names (q5.O_2): channels by level (I error, L warning, O/P/Q verbose/debug) writing to android.util.Log.
package q5;

import android.util.Log;

public final class O_2 extends ScionComponent {
    /** One level of the log: e/f/g = with two values, one value, no value (obfuscated names kept). */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void e(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void f(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void g(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public final Channel I = new Channel(Log.ERROR);
    public final Channel L = new Channel(Log.WARN);
    public final Channel O = new Channel(Log.DEBUG);
    public final Channel P = new Channel(Log.DEBUG);
    public final Channel Q = new Channel(Log.VERBOSE);

    public O_2(Object scion) {
        super(scion);
    }
}
