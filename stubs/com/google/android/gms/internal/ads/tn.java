// Stand-in for the app's downloader library (KDownloader-style; the callers name it com.google.android.gms.internal.ads.tn):
// downloads a URL into dir/fileName through dir/fileName.tmp over HttpURLConnection (app hosts rewritten by
// standin.ServerUrls), with Range resume from the .tmp length, rows in kdownloader.db, listener calls on the main looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.download.DownloadRequest2;
import download.DownloadConfig;
import downloader.DownloadListener;
import storage.DownloadStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class tn {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "downloader");
        t.setDaemon(true);
        return t;
    });

    private final DownloadStore store;
    private final DownloadConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Task> tasks = new HashMap<>();

    private static final class Task {
        final DownloadRequest2 request;
        final DownloadListener listener;
        volatile boolean cancelled;
        volatile boolean paused;
        volatile boolean running;

        Task(DownloadRequest2 request, DownloadListener listener) {
            this.request = request;
            this.listener = listener;
        }
    }

    /** The merged class's other shape (app/tasks2/DispatchTask2 kind 16: tn(28, loader) = media3 CacheBitmapLoader around
     *  the given bitmap loader); no downloader store or config then. */
    public final Object bitmapLoader;

    public tn(int kind, Object bitmapLoader) {
        this.store = null;
        this.config = null;
        this.bitmapLoader = bitmapLoader;
    }

    public tn(DownloadStore store, DownloadConfig config) {
        this.bitmapLoader = null;
        this.store = store;
        this.config = config;
        if (config.databaseEnabled && store != null && store.database != null) store.ensureTable();
    }

    /** newRequestBuilder(url, dirPath, fileName). */
    public DownloadRequest2.Builder w(String url, String dirPath, String fileName) {
        return new DownloadRequest2.Builder(url, dirPath, fileName, config.readTimeout, config.connectTimeout, config.userAgent);
    }

    /** enqueue(request, listener): starts the download and returns its id (the same for the same url, folder and file). */
    public int v(DownloadRequest2 request, DownloadListener listener) {
        int id = (request.url + File.separator + request.dirPath + File.separator + request.fileName).hashCode();
        request.downloadId = id;
        Task task = new Task(request, listener);
        synchronized (tasks) {
            Task old = tasks.put(id, task);
            if (old != null) old.cancelled = true;
        }
        launch(task);
        return id;
    }

    /** cancel(id): stops the download and removes its partial file and row. */
    public void s(int id) {
        Task task;
        synchronized (tasks) {
            task = tasks.remove(id);
        }
        if (task == null) return;
        task.cancelled = true;
        if (!task.running) cleanUp(task);
    }

    /** resume(id): restarts a paused or failed download from the bytes already on disk. */
    public void x(int id) {
        Task task;
        synchronized (tasks) {
            task = tasks.get(id);
        }
        if (task == null || task.running) return;
        task.paused = false;
        launch(task);
    }

    public void pause(int id) {
        Task task;
        synchronized (tasks) {
            task = tasks.get(id);
        }
        if (task != null) task.paused = true;
    }

    private boolean usesDatabase() {
        return config.databaseEnabled && store != null && store.database != null;
    }

    private void cleanUp(Task task) {
        new File(task.request.dirPath, task.request.fileName + ".tmp").delete();
        if (usesDatabase()) store.remove(task.request.downloadId);
    }

    private void launch(Task task) {
        task.running = true;
        EXECUTOR.execute(() -> run(task));
    }

    private void post(Task task, Runnable r) {
        main.post(() -> {
            if (!task.cancelled) r.run();
        });
    }

    private void run(Task task) {
        DownloadRequest2 req = task.request;
        File dir = new File(req.dirPath);
        File tmp = new File(dir, req.fileName + ".tmp");
        File done = new File(dir, req.fileName);
        HttpURLConnection connection = null;
        try {
            post(task, task.listener::onStart);
            dir.mkdirs();
            Object[] row = usesDatabase() ? store.find(req.downloadId) : null;
            long offset = tmp.exists() && row != null ? tmp.length() : 0;
            if (offset == 0) tmp.delete();
            req.offset = offset;
            connection = (HttpURLConnection) standin.ServerUrls.url(req.url).openConnection();
            connection.setReadTimeout(req.readTimeout);
            connection.setConnectTimeout(req.connectTimeout);
            connection.addRequestProperty("Range", "bytes=" + offset + "-");
            connection.addRequestProperty("User-Agent", req.userAgent);
            if (req.headers != null) {
                for (Map.Entry<String, List<String>> h : req.headers.entrySet()) {
                    for (String value : h.getValue()) connection.addRequestProperty(h.getKey(), value);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            if (code == HttpURLConnection.HTTP_OK) offset = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : offset + length;
            if (usesDatabase()) store.put(req.downloadId, req.url, connection.getHeaderField("ETag"), req.dirPath, req.fileName, total, offset);
            long downloaded = offset;
            int lastPercent = -1;
            long lastSaved = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(tmp, offset > 0)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (task.cancelled) break;
                    if (task.paused) {
                        out.flush();
                        if (usesDatabase()) store.updateProgress(req.downloadId, downloaded);
                        task.running = false;
                        post(task, task.listener::onPause);
                        return;
                    }
                    out.write(buf, 0, n);
                    downloaded += n;
                    int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long d = downloaded;
                        post(task, () -> task.listener.onProgress(percent, d, total));
                    }
                    if (usesDatabase() && System.currentTimeMillis() - lastSaved > 1000) {
                        store.updateProgress(req.downloadId, downloaded);
                        lastSaved = System.currentTimeMillis();
                    }
                }
            }
            if (task.cancelled) {
                task.running = false;
                cleanUp(task);
                return;
            }
            if (done.exists()) done.delete();
            if (!tmp.renameTo(done)) throw new IOException("cannot rename " + tmp + " to " + done);
            if (usesDatabase()) store.remove(req.downloadId);
            synchronized (tasks) {
                tasks.remove(req.downloadId, task);
            }
            task.running = false;
            post(task, task.listener::onCompleted);
        } catch (IOException | RuntimeException e) {
            task.running = false;
            if (task.cancelled) {
                cleanUp(task);
                return;
            }
            String message = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
            post(task, () -> task.listener.onError(message));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
