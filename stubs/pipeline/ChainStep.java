// Stand-in for Glide's DecodePath (one data -> resource -> transcoded step of a load path); registry/TypeRegistry only constructs its empty marker.
package pipeline;

import java.util.List;

import policy.StepPolicy;

public class ChainStep {
    public ChainStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, StepPolicy transcoder, Object listPool) {
    }
}
