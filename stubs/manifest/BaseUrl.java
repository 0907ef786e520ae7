// Stand-in for androidx.media3.exoplayer.dash.manifest.BaseUrl, named only by com/bumptech/glide/MiscHelpers.kt (buildDataSpec, no caller).
package manifest;

public class BaseUrl {
    public final String url;

    public BaseUrl(String url) {
        this.url = url;
    }
}
