// Stand-in for com.android.volley.NoConnectionError (Volley): the host could not be reached.
package com.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError() {}
    public NoConnectionError(Throwable reason) { super(reason); }
}
