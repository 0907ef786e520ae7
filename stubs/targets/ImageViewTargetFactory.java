// Stand-in for Glide's ImageViewTargetFactory as com/bumptech/glide/GlideContext holds it; no member is read.
package targets;

public class ImageViewTargetFactory {
}
