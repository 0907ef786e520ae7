// Stand-in for the downloader library's configuration (KDownloader-style DownloadConfig): timeouts and whether
// download rows are kept in the database (for resuming).
package download;

public class DownloadConfig {
    public boolean databaseEnabled;
    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
}
