// Stand-in for the downloader library's request (KDownloader-style DownloadRequest, named app.download.DownloadRequest2
// by app/net/HttpConnection.kt): URL, target folder and file, timeouts, headers and the byte offset to resume from.
package app.download;

import java.util.List;
import java.util.Map;

/**
 * Builder.build copies the URL, folder, file name, timeouts and user agent into a new request,
 * while headers, offset and downloadId keep their defaults of null and 0.
 */
public class DownloadRequest2 {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Map<String, List<String>> headers;
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public long offset;
    public int downloadId;

    public DownloadRequest2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final int readTimeout;
        private final int connectTimeout;
        private final String userAgent;

        public Builder(String url, String dirPath, String fileName, int readTimeout, int connectTimeout, String userAgent) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
            this.readTimeout = readTimeout;
            this.connectTimeout = connectTimeout;
            this.userAgent = userAgent;
        }

        public DownloadRequest2 build() {
            DownloadRequest2 r = new DownloadRequest2(url, dirPath, fileName);
            r.readTimeout = readTimeout;
            r.connectTimeout = connectTimeout;
            r.userAgent = userAgent;
            return r;
        }
    }
}
