// Stand-in for com.android.volley.toolbox.HurlStack (HttpURLConnection transport), named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller;
// the app's queue is com.android.volley.toolbox.Volley.newRequestQueue).
package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
    public HttpURLConnection open(String url) throws IOException {
        return (HttpURLConnection) new URL(standin.ServerUrls.rewrite(url)).openConnection();
    }
}
