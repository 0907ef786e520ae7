// Stand-in for Glide's LoadPath (the decode steps from one data class to the wanted class); registry/TypeRegistry only constructs its "no paths" marker.
package pipeline;

import java.util.List;

public class ChainConfig {
    public ChainConfig(Class dataClass, Class resourceClass, Class transcodeClass, List<ChainStep> steps, Object listPool) {
    }
}
