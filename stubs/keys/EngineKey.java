// Stand-in for the engine key object (which Glide class does not show) as com/bumptech/glide/GlideContext holds it; no member is read.
package keys;

public class EngineKey {
}
