// Stand-in for the string-to-int map type (a library class; which one does not show) that
// app.util.AppUtils.putTwo fills, under the callers' name listeners.IndexedClickListener.
package listeners;

import java.util.HashMap;

public class IndexedClickListener extends HashMap<String, Integer> {}
