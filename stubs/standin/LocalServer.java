// Stand-in (no library): the small local replacement for the app's remote hosts. Serves files from a data folder
// (system property "persepolis.server.data", default stubs/server): GET/POST /HOST/PATH?Q -> DATA/HOST/PATH, or
// DATA/HOST/PATH_Q when a query is given (characters other than letters, digits, '=', '.', '-' become '_').
// Range requests (bytes=N- and bytes=N-M) are answered with 206. start() sets "persepolis.server".
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class LocalServer {
    public static final String DATA_PROPERTY = "persepolis.server.data";
    private static HttpServer server;
    private static File dataDir;

    private LocalServer() {}

    /** Starts the server once per process on a free loopback port; returns its base URL (also set as persepolis.server). */
    public static synchronized String start() {
        if (server == null) {
            try {
                dataDir = new File(System.getProperty(DATA_PROPERTY, "stubs/server")).getAbsoluteFile();
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", LocalServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "local-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("local server failed to start", e);
            }
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(ServerUrls.PROPERTY, base);
        return base;
    }

    /** The file a request path and query are served from. */
    public static File fileFor(String path, String query) {
        String p = URLDecoder.decode(path, StandardCharsets.UTF_8);
        if (query != null && !query.isEmpty()) {
            p = p + "_" + URLDecoder.decode(query, StandardCharsets.UTF_8).replaceAll("[^\\p{L}\\p{N}=.\\-]", "_");
        }
        File f = new File(dataDir, p);
        try {
            if (!f.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator)) return null;
        } catch (IOException e) {
            return null;
        }
        return f;
    }

    private static void handle(HttpExchange ex) throws IOException {
        // The request body is read to its end and discarded, so a POST is answered from the same
        // file as a GET of that path and query.
        try (InputStream body = ex.getRequestBody()) {
            body.readAllBytes();
        }
        File f = fileFor(ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery());
        if (f == null || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        long size = f.length();
        long from = 0, to = size - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            try {
                if (!parts[0].isEmpty()) from = Long.parseLong(parts[0].trim());
                if (parts.length > 1 && !parts[1].trim().isEmpty()) to = Math.min(to, Long.parseLong(parts[1].trim()));
            } catch (NumberFormatException e) {
                from = 0;
                to = size - 1;
            }
            if (from >= size && size > 0) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            if (from > 0 || to < size - 1) {
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
            }
        }
        String name = f.getName().toLowerCase(java.util.Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".zip") ? "application/zip" : name.endsWith(".json") ? "application/json"
                : "text/plain; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long length = Math.max(0, to - from + 1);
        ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        if (length > 0) {
            try (InputStream in = new FileInputStream(f); OutputStream out = ex.getResponseBody()) {
                in.skipNBytes(from);
                byte[] buf = new byte[16384];
                long left = length;
                while (left > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                    if (n < 0) break;
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
        }
        ex.close();
    }
}
