// Stand-in for Glide's Glide.RequestOptionsFactory as com/bumptech/glide/GlideContext holds it; no member is read.
package options;

public class RequestOptionsFactory {
}
