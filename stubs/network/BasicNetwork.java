// Stand-in for com.android.volley.toolbox.BasicNetwork, named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller).
package network;

import http.HurlStack;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class BasicNetwork {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    /** Fetches a request given as its URL and returns the body. */
    public byte[] performRequest(Object request) throws IOException {
        HttpURLConnection c = stack.open(String.valueOf(request));
        try (InputStream in = c.getInputStream()) {
            return streams.ByteStreams.readFully(in);
        } finally {
            c.disconnect();
        }
    }
}
