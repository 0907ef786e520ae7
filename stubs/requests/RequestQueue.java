// Stand-in for com.android.volley.RequestQueue with its internal fields (the shrunk library exposed them),
// named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller; the app's queue is com.android.volley.toolbox.Volley.newRequestQueue).
package requests;

import cache.DiskBasedCache;
import java.util.concurrent.PriorityBlockingQueue;
import network.BasicNetwork;

public class RequestQueue {
    public final PriorityBlockingQueue<Object> cacheQueue = new PriorityBlockingQueue<>(11, (a, b) -> 0);
    public final PriorityBlockingQueue<Object> networkQueue = new PriorityBlockingQueue<>(11, (a, b) -> 0);
    public final DiskBasedCache cache;
    public final BasicNetwork network;
    /** Where responses go; this queue keeps the last fetched body per request. */
    public final java.util.Map<Object, byte[]> delivery = new java.util.concurrent.ConcurrentHashMap<>();
    public final NetworkDispatcher[] networkDispatchers;
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[4];
    }

    public void add(Object request) {
        cacheQueue.add(request);
    }
}
