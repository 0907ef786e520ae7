// Stand-in for Glide's Engine as com/bumptech/glide/GlideContext holds it; no member is read.
package engines;

public class EngineHolder {
}
