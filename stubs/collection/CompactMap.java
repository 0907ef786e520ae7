// Stand-in for androidx.collection.ArrayMap as app/transition/TransitionManager keeps its running transitions: a plain map.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
