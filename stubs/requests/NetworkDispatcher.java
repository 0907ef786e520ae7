// Stand-in for com.android.volley.NetworkDispatcher, named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller).
package requests;

import cache.DiskBasedCache;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import network.BasicNetwork;

/**
 * Unlike Volley, this stub ignores the cache argument and drops failed requests without posting an
 * error.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Object> queue;
    private final BasicNetwork network;
    private final Map<Object, byte[]> delivery;
    public volatile boolean quitRequested;

    public NetworkDispatcher(BlockingQueue<Object> queue, BasicNetwork network, DiskBasedCache cache, Map<Object, byte[]> delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!quitRequested) {
            try {
                Object request = queue.take();
                delivery.put(request, network.performRequest(request));
            } catch (InterruptedException e) {
                if (quitRequested) return;
            } catch (IOException e) {
                // a failed request is dropped; the next one is served
            }
        }
    }
}
