// Stand-in for the map of default transition options by class that com/bumptech/glide/GlideContext holds (an ArrayMap): a plain map.
package maps;

import java.util.HashMap;

public class ClassMap extends HashMap<Object, Object> {
}
