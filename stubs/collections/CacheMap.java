// Stand-in for androidx.collection.ArrayMap as Glide's load-path cache (registry/TypeRegistry) keeps it: a plain map.
package collections;

import java.util.HashMap;

public class CacheMap extends HashMap<Object, Object> {
}
