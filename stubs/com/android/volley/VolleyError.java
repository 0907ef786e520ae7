// Stand-in for com.android.volley.VolleyError (Volley): base of request errors.
package com.android.volley;

/**
 * Unlike Volley's class, no network time is kept here, so there is no getNetworkTimeMs.
 */
public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError() { networkResponse = null; }
    public VolleyError(NetworkResponse response) { networkResponse = response; }
    public VolleyError(String message) { super(message); networkResponse = null; }
    public VolleyError(Throwable cause) { super(cause); networkResponse = null; }
    public VolleyError(String message, Throwable cause) { super(message, cause); networkResponse = null; }
}
