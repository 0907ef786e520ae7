// Stand-in for com.android.volley.RequestQueue (Volley): runs requests over HttpURLConnection on background threads
// (app hosts rewritten by standin.ServerUrls), answers from / fills the Cache, delivers on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    /**
     * One static pool of four daemon threads serves all queues with no priority order; Volley
     * gives each queue its own cache and network dispatcher threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "volley-network");
        t.setDaemon(true);
        return t;
    });
    private static final int TIMEOUT_MS = 20000;

    private final Cache cache;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> current = new HashSet<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public RequestQueue(Cache cache) {
        this.cache = cache;
        EXECUTOR.execute(cache::initialize);
    }

    /**
     * Does nothing: requests run once added, whereas Volley runs none before start and stop halts
     * its dispatchers.
     */
    public void start() {}

    public void stop() {}

    public Cache getCache() { return cache; }

    public <T> Request<T> add(Request<T> request) {
        request.setSequence(sequence.incrementAndGet());
        synchronized (current) {
            current.add(request);
        }
        EXECUTOR.execute(() -> run(request));
        return request;
    }

    /**
     * A null tag cancels nothing here; Volley throws IllegalArgumentException.
     */
    public void cancelAll(Object tag) {
        synchronized (current) {
            for (Request<?> r : current) {
                if (tag != null && tag.equals(r.getTag())) r.cancel();
            }
        }
    }

    private <T> void run(Request<T> request) {
        try {
            if (request.isCanceled()) return;
            if (request.shouldCache()) {
                Cache.Entry entry = cache.get(request.getCacheKey());
                // Ignores softTtl: Volley delivers an entry needing refresh and then refetches it
                // over the network.
                if (entry != null && !entry.isExpired()) {
                    Response<T> response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders, true, 0));
                    deliver(request, response);
                    return;
                }
                request.setCacheEntry(entry);
            }
            NetworkResponse networkResponse;
            try {
                // Tried once; Volley retries by the request's RetryPolicy.
                networkResponse = perform(request);
            } catch (VolleyError e) {
                deliver(request, Response.<T>error(request.parseNetworkError(e)));
                return;
            }
            Response<T> response = request.parseNetworkResponse(networkResponse);
            if (response.isSuccess() && request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            deliver(request, response);
        } catch (RuntimeException e) {
            deliver(request, Response.<T>error(new VolleyError(e)));
        } finally {
            synchronized (current) {
                current.remove(request);
            }
        }
    }

    private <T> void deliver(Request<T> request, Response<T> response) {
        delivery.post(() -> {
            if (request.isCanceled()) return;
            if (response.isSuccess()) request.deliverResponse(response.result);
            else request.deliverError(response.error);
        });
    }

    private static NetworkResponse perform(Request<?> request) throws VolleyError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) standin.ServerUrls.url(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            switch (request.getMethod()) {
                case Request.Method.POST: connection.setRequestMethod("POST"); break;
                case Request.Method.PUT: connection.setRequestMethod("PUT"); break;
                case Request.Method.DELETE: connection.setRequestMethod("DELETE"); break;
                default: connection.setRequestMethod(request.getBody() == null ? "GET" : "POST");
            }
            byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = new byte[0];
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = s.read(buf)) > 0) bytes.write(buf, 0, n);
                    data = bytes.toByteArray();
                }
            }
            NetworkResponse response = new NetworkResponse(status, data, headers, false, System.currentTimeMillis() - start);
            // Throws ServerError for every non-2xx status, even 304; Volley answers 304 from the
            // cache entry and uses AuthFailureError or ClientError for 4xx.
            if (status < 200 || status > 299) throw new ServerError(response);
            return response;
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
