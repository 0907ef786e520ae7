// Stand-in for com.android.volley.Request (Volley): a request with method, URL, form params, cache entry and cancel flag.
package com.android.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private volatile boolean canceled;
    private Object tag;
    private Cache.Entry cacheEntry;
    private int sequence;
    /** Whether responses are stored in the cache (written directly by some callers). */
    public boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() { return method; }
    public String getUrl() { return url; }
    public String getCacheKey() { return method == Method.GET || method == Method.DEPRECATED_GET_OR_POST ? url : method + "-" + url; }
    public Request<?> setTag(Object tag) { this.tag = tag; return this; }
    public Object getTag() { return tag; }
    public Response.ErrorListener getErrorListener() { return errorListener; }
    public Request<?> setShouldCache(boolean shouldCache) { this.shouldCache = shouldCache; return this; }
    public final boolean shouldCache() { return shouldCache; }
    public Request<?> setCacheEntry(Cache.Entry entry) { this.cacheEntry = entry; return this; }
    public Cache.Entry getCacheEntry() { return cacheEntry; }
    public void cancel() { canceled = true; }
    public boolean isCanceled() { return canceled; }
    final void setSequence(int sequence) { this.sequence = sequence; }

    public Map<String, String> getHeaders() { return Collections.emptyMap(); }

    protected Map<String, String> getParams() { return null; }

    protected String getParamsEncoding() { return "UTF-8"; }

    public String getBodyContentType() { return "application/x-www-form-urlencoded; charset=" + getParamsEncoding(); }

    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                // A null parameter value is sent as the text null; Volley throws
                // IllegalArgumentException on a null key or value.
                sb.append(URLEncoder.encode(e.getKey(), getParamsEncoding())).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), getParamsEncoding()));
            }
            return sb.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(VolleyError volleyError) { return volleyError; }

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }

    /**
     * Orders by sequence alone, whereas Volley compares priority first and uses sequence only
     * between equal priorities.
     */
    @Override
    public int compareTo(Request<T> other) { return sequence - other.sequence; }

    /**
     * Gives only the cancel mark and URL; Volley also adds the tag, priority and sequence.
     */
    @Override
    public String toString() { return (canceled ? "[X] " : "[ ] ") + url; }
}
