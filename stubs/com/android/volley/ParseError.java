// Stand-in for com.android.volley.ParseError (Volley): the response could not be parsed.
package com.android.volley;

public class ParseError extends VolleyError {
    public ParseError() {}
    public ParseError(NetworkResponse response) { super(response); }
    public ParseError(Throwable cause) { super(cause); }
}
