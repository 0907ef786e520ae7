// Stand-in for com.android.volley.CacheDispatcher, named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller).
// Nothing is cached here, so every request goes on to the network queue.
package requests;

import cache.DiskBasedCache;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    private final BlockingQueue<Object> cacheQueue;
    private final BlockingQueue<Object> networkQueue;
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Object> cacheQueue, BlockingQueue<Object> networkQueue, DiskBasedCache cache, Map<Object, byte[]> delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) return;
            }
        }
    }
}
