// Stand-in helper (no library): points the app's remote hosts at the local replacement server named by the system
// property "persepolis.server" (started here when unset), used by every network stand-in and by app/net/HttpConnection.kt.
package standin;

import java.net.URI;

public final class ServerUrls {
    public static final String PROPERTY = "persepolis.server";

    private ServerUrls() {}

    /**
     * https://HOST/PATH?Q -> ${persepolis.server}/HOST/PATH?Q. URLs of other schemes and URLs already on the server
     * are returned as they are. While the property is unset, the local server is started first (it sets the property),
     * so no run reaches a remote host.
     */
    public static String rewrite(String url) {
        if (url == null) return null;
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) base = LocalServer.start();
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (url.startsWith(base + "/")) return url;
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        int start;
        if (lower.startsWith("https://")) start = 8;
        else if (lower.startsWith("http://")) start = 7;
        else return url;
        String rest = url.substring(start);
        int slash = rest.indexOf('/');
        int query = rest.indexOf('?');
        int end = slash < 0 ? (query < 0 ? rest.length() : query) : (query < 0 ? slash : Math.min(slash, query));
        String host = rest.substring(0, end);
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        String tail = rest.substring(end);
        if (!tail.startsWith("/")) tail = "/" + tail;
        return base + "/" + host + tail;
    }

    /** The rewritten URL as a java.net.URL. */
    public static java.net.URL url(String url) throws java.net.MalformedURLException {
        return new java.net.URL(rewrite(url));
    }
}
