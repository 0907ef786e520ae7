/*
 * Wraps Volley's StringRequest so that a request failing with NoConnectionError can still answer
 * from its stored cache entry, and so that variant 8 gives each error-free parse a cache lifetime
 * of its own. The variant passed to the constructor is read by each override's switch. c forwards
 * an untyped result to deliverResponse, which null-checks it and hands it to StringRequest.
 * deliverError either re-parses the stored entry through parseNetworkResponse and delivers the
 * text through StringRequest, or passes the error on. parseNetworkResponse is therefore reached
 * both from Volley's network dispatch and from the offline fallback in deliverError.
 */
package app.tasks2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;

/**
 * variant selects a case in each override. c, deliverResponse and deliverError act the same for every
 * variant, and only parseNetworkResponse treats variant 8 differently. Variant 8 reaches the default branch everywhere else.
 */
public final class CachingRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Fixed at construction, so a request keeps one behaviour for its whole life; in c,
     * deliverResponse and deliverError, negative values and values above 8 behave exactly like 0
     * to 8, since every branch there does the same work.
     */
    public final int variant;

    /**
     * The listener and error listener go straight to StringRequest, and Volley's Request and
     * StringRequest call them from deliverError and deliverResponse; nothing is checked here.
     */
    public CachingRequest(int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        super(method, url, listener, errorListener);
        this.variant = variant;
    }

    /**
     * obj must be a String or the cast throws; it is handed on to deliverResponse.
     */
    // Bridge of deliverResponse: passes obj on to deliverResponse(String).
    public final void c(Object obj) {
        // A null obj passes the cast in any branch and is then rejected by deliverResponse's null
        // check, so c never forwards null to the listener.
        switch (this.variant) {
            case 0:
                deliverResponse((String) obj);
                return;
            case 1:
                deliverResponse((String) obj);
                return;
            case 2:
                deliverResponse((String) obj);
                return;
            case 3:
                deliverResponse((String) obj);
                return;
            case 4:
                deliverResponse((String) obj);
                return;
            case 5:
                deliverResponse((String) obj);
                return;
            case 6:
                deliverResponse((String) obj);
                return;
            case 7:
                deliverResponse((String) obj);
                return;
            default:
                deliverResponse((String) obj);
                return;
        }
    }

    /**
     * Every variant calls checkNotNullParameter on response before passing it to super.deliverResponse.
     */
    @Override
    public final void deliverResponse(String response) {
        // Because the null check runs before super.deliverResponse, a null response throws here
        // and the listener is never called with it; a non-null value reaches StringRequest
        // unchanged.
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                super.deliverResponse((String) response);
                return;
        }
    }

    // On this error type, answer from the cached entry when there is one.
    @Override
    public final void deliverError(com.android.volley.VolleyError error) {
        // The cache entry is read once before the switch, so the check and the fallback use the same entry.
        com.android.volley.Cache.Entry cacheEntry = this.getCacheEntry();
        switch (this.variant) {
            case 0: {
                // A null error is rejected before the instanceof test, so neither the cache
                // fallback nor the error listener ever sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                // In every case, only a NoConnectionError with a stored entry takes the fallback. Any
                // other error, or NoConnectionError with no entry, goes to super.deliverError. The cached bytes and
                // headers run through this.parseNetworkResponse, so variant 8 stamps a new expiry, but that entry is
                // dropped and only the parsed result reaches super.deliverResponse.
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    // Routing the cached bytes through parseNetworkResponse gives them the same
                    // decoding, driven by the stored headers, that a live reply would get, so
                    // offline and online text match.
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    // If parsing the cached bytes yields a Response with a null result, such as
                    // variant 8's ParseError response, this check throws instead of delivering
                    // either a response or the original error.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    // super is called here, bypassing this class's own deliverResponse; the null
                    // case has already been handled by the check just above.
                    super.deliverResponse((String) cached);
                    return;
                }
                // Reached for every error other than NoConnectionError, for example a TimeoutError
                // or a ServerError, and for a NoConnectionError when getCacheEntry returned null;
                // Request.deliverError then hands the error to the error listener.
                super.deliverError(error);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
            default: {
                // Variant 8 and any value outside 0 to 7 run this branch, with the same fallback
                // as the numbered cases.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if ((error instanceof com.android.volley.NoConnectionError) && cacheEntry != null) {
                    byte[] data = cacheEntry.data;
                    Map headers = cacheEntry.responseHeaders;
                    Object cached = this.parseNetworkResponse(new com.android.volley.NetworkResponse(data, headers)).result;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
                    super.deliverResponse((String) cached);
                    return;
                }
                super.deliverError(error);
                return;
            }
        }
    }

    /**
     * Each variant returns the error it was given, so the error reaching deliverError is exactly
     * the one Volley produced, and the NoConnectionError type test there sees the real type.
     */
    @Override
    public final com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        int variant = this.variant;
        return error;
    }

    /**
     * Only variant 8 changes parsing; every other variant returns super.parseNetworkResponse's result as is.
     */
    @Override
    public com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
        switch (this.variant) {
            case 8:
                com.android.volley.Response parsed;
                try {
                    // makes the checked exceptions below catchable
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    if (false) {
                        throw (JSONException) null;
                    }
                    // StringRequest decodes the body using the charset named in the headers and
                    // builds a cache entry from the cache headers; that entry can be null, for
                    // example when the reply says Cache-Control: no-cache.
                    parsed = super.parseNetworkResponse(response);
                    // An expiry is stamped only when error is null; otherwise the result from the superclass
                    // is returned untouched.
                    if (parsed.error == null) {
                        // The clock is read once, so the stamped expiry is measured from the
                        // moment of parsing.
                        long currentTimeMillis = System.currentTimeMillis();
                        com.android.volley.Cache.Entry cacheEntry = (com.android.volley.Cache.Entry) parsed.cacheEntry;
                        // With no entry from the superclass, one is built from the raw response data
                        // and headers, so the expiry has somewhere to go.
                        if (cacheEntry == null) {
                            cacheEntry = new com.android.volley.Cache.Entry();
                            // The new entry holds the response's own byte array and header map by
                            // reference rather than copies of them.
                            cacheEntry.data = (byte[]) response.data;
                            cacheEntry.responseHeaders = (Map) response.headers;
                        }
                        // keep the result cached for 30 minutes
                        cacheEntry.ttl = currentTimeMillis + 1800000;
                        // parsed.result must be a String; it is rewrapped with the stamped entry.
                        parsed = com.android.volley.Response.success((String) parsed.result, cacheEntry);
                    }
                } catch (UnsupportedEncodingException e) {
                    // Either exception is wrapped in a ParseError inside an error Response and returned,
                    // instead of escaping parseNetworkResponse.
                    parsed = com.android.volley.Response.error(new com.android.volley.ParseError(e));
                } catch (JSONException e) {
                    // Handled exactly like the encoding failure above, so callers get one error
                    // shape for both.
                    parsed = com.android.volley.Response.error(new com.android.volley.ParseError(e));
                }
                // For variant 8 this is the stamped success, the superclass's error response
                // unchanged, or a ParseError response whose result is null, which deliverError's
                // fallback would reject.
                return parsed;
            default:
                // The superclass result, including any cache entry it derived from the headers, is
                // returned without a new expiry.
                return super.parseNetworkResponse(response);
        }
    }
}
