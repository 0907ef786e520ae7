// Stand-in for com.android.volley.TimeoutError (Volley): the connection or read timed out.
package com.android.volley;

public class TimeoutError extends VolleyError {
    public TimeoutError() {}
}
