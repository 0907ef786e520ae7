// Stand-in for Glide's ArrayPool (LruArrayPool) as com/bumptech/glide/GlideContext holds it; no member is read.
package pools;

public class ArrayPool {
}
