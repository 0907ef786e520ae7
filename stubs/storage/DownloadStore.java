// Stand-in for the downloader library's row store (KDownloader-style AppDbHelper): rows of the "downloads" table of
// kdownloader.db (id, url, etag, dir_path, file_name, total_bytes, downloaded_bytes, last_modified_at).
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes download rows through a database that the caller must assign to database before
 * any call, unlike the library's helper, which opens its own database.
 */
public class DownloadStore {
    public SQLiteDatabase database;

    public synchronized void ensureTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS downloads( id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR, file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER, last_modified_at INTEGER )");
    }

    /** Row values as {url, dir_path, file_name, total_bytes, downloaded_bytes}, or null. */
    public synchronized Object[] find(int id) {
        try (Cursor c = database.rawQuery("SELECT url, dir_path, file_name, total_bytes, downloaded_bytes FROM downloads WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            if (!c.moveToFirst()) return null;
            return new Object[]{c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4)};
        }
    }

    public synchronized void put(int id, String url, String etag, String dirPath, String fileName, long totalBytes, long downloadedBytes) {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("url", url);
        v.put("etag", etag);
        v.put("dir_path", dirPath);
        v.put("file_name", fileName);
        v.put("total_bytes", totalBytes);
        v.put("downloaded_bytes", downloadedBytes);
        v.put("last_modified_at", System.currentTimeMillis());
        database.insertWithOnConflict("downloads", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void updateProgress(int id, long downloadedBytes) {
        ContentValues v = new ContentValues();
        v.put("downloaded_bytes", downloadedBytes);
        v.put("last_modified_at", System.currentTimeMillis());
        database.update("downloads", v, "id = ?", new String[]{String.valueOf(id)});
    }

    public synchronized void remove(int id) {
        database.delete("downloads", "id = ?", new String[]{String.valueOf(id)});
    }
}
