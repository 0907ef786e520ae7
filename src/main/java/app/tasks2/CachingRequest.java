package app.tasks2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;

/**
 * variant selects a case in each override. c, r and b act the same for every variant, and only o
 * treats variant 8 differently. Variant 8 reaches the default branch everywhere else.
 */
public final class CachingRequest extends G3.g_2 {
    public final int variant;

    /**
     * The first four arguments go to the superclass unchanged; variant is final for the request's
     * lifetime.
     */
    public CachingRequest(int method, String url, F3.o_2 listener, F3.n_2 errorListener, int variant) {
        super(method, url, listener, errorListener);
        this.variant = variant;
    }

    /**
     * obj must be a String or the cast throws; it is handed on to r.
     */
    @Override
    public final void c(Object obj) {
        switch (this.variant) {
            case 0:
                r((String) obj);
                return;
            case 1:
                r((String) obj);
                return;
            case 2:
                r((String) obj);
                return;
            case 3:
                r((String) obj);
                return;
            case 4:
                r((String) obj);
                return;
            case 5:
                r((String) obj);
                return;
            case 6:
                r((String) obj);
                return;
            case 7:
                r((String) obj);
                return;
            default:
                r((String) obj);
                return;
        }
    }

    /**
     * Every variant calls D7.h_2.f on response before passing it to super.r.
     */
    @Override
    public final void r(String response) {
        switch (this.variant) {
            case 0:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 1:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 2:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 3:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 4:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 5:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 6:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            case 7:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
            default:
                D7.h_2.f(response, "response");
                super.r((String) response);
                return;
        }
    }

    // On this error type, answer from the cached entry when there is one.
    @Override
    public final void b(F3.p_2 error) {
        // P is read once before the switch, so the check and the fallback use the same entry.
        F3.b_2 cacheEntry = this.P;
        switch (this.variant) {
            case 0: {
                D7.h_2.f(error, "error");
                // In every case, only an F3.j error with a stored entry takes the fallback. Any
                // other error, or F3.j with no entry, goes to super.b. The cached bytes and
                // headers run through this.o, so variant 8 stamps a new expiry, but that entry is
                // dropped and only the parsed value E reaches super.r.
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 1: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 2: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 3: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 4: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 5: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 6: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            case 7: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
            default: {
                D7.h_2.f(error, "error");
                if ((error instanceof F3.j) && cacheEntry != null) {
                    byte[] data = cacheEntry.a;
                    Map headers = cacheEntry.g;
                    Object cached = this.o(new F3.i(data, headers)).E;
                    D7.h_2.c(cached);
                    super.r((String) cached);
                    return;
                }
                super.b(error);
                return;
            }
        }
    }

    /**
     * The error is returned unchanged for every variant.
     */
    @Override
    public final F3.p_2 n(F3.p_2 error) {
        int variant = this.variant;
        return error;
    }

    /**
     * Only variant 8 changes parsing; every other variant returns super.o's result as is.
     */
    @Override
    public F3.i o(F3.i response) {
        switch (this.variant) {
            case 8:
                F3.i parsed;
                try {
                    // makes the checked exceptions below catchable
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    if (false) {
                        throw (JSONException) null;
                    }
                    parsed = super.o(response);
                    // An expiry is stamped only when G is null; otherwise the result from super.o
                    // is returned untouched.
                    if (parsed.G == null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        F3.b_2 cacheEntry = (F3.b_2) parsed.F;
                        // With no entry from super.o, one is built from the raw response bytes (E)
                        // and headers (F), so the expiry has somewhere to go.
                        if (cacheEntry == null) {
                            cacheEntry = new F3.b_2(0);
                            cacheEntry.a = (byte[]) response.E;
                            cacheEntry.g = (Map) response.F;
                        }
                        // keep the result cached for 30 minutes
                        cacheEntry.e = currentTimeMillis + 1800000;
                        // parsed.E must be a String; it is rewrapped with the stamped entry.
                        parsed = new F3.i((String) parsed.E, cacheEntry);
                    }
                } catch (UnsupportedEncodingException e) {
                    // Either exception is wrapped in F3.a_2 inside an F3.i and returned, instead
                    // of escaping o.
                    parsed = new F3.i(new F3.a_2(e));
                } catch (JSONException e) {
                    parsed = new F3.i(new F3.a_2(e));
                }
                return parsed;
            default:
                return super.o(response);
        }
    }
}
