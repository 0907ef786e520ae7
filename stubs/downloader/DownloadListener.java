// Stand-in for the downloader library's listener (KDownloader-style DownloadListener; also named i7.h_2 by callers):
// start, progress in percent and bytes, completion, error, pause; called on the main looper.
package downloader;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress, long downloadedBytes, long totalBytes);

    void onCompleted();

    void onError(String error);

    void onPause();
}
