// Stand-in for Glide's MemoryCache (LruResourceCache) as com/bumptech/glide/GlideContext holds it; no member is read.
package cache;

public class MemoryCache {
}
