/*
 * Defers building a WrapperOpenHelper until first use, then reuses that one instance for every
 * later call. All access to the helper and to the stored write-ahead-logging flag goes through
 * lock, so concurrent first calls create a single helper.
 */
package app.sqlite.wrapper;

import database.DatabaseDeleter;

import android.content.Context;

import image.decoder.SqlDatabaseOpener;

import java.io.File;

public final class LazySqliteOpener implements SqlDatabaseOpener {
    public WrapperOpenHelper database;
    public final Context context;
    public final DatabaseDeleter callback;
    public final Object lock;
    public final String name;
    public final boolean useNoBackupFilesDir;
    /**
     * Stored so that a helper created later starts with the most recent setting.
     */
    public boolean writeAheadLoggingEnabled;

    public LazySqliteOpener(Context context, String str, DatabaseDeleter callback, boolean noBackup) {
        this.context = context;
        this.name = str;
        this.callback = callback;
        this.useNoBackupFilesDir = noBackup;
        this.lock = new Object();
    }

    public final WrapperOpenHelper getOrCreateDatabase() {
        WrapperOpenHelper helper;
        synchronized (this.lock) {
            if (this.database == null) {
                SqliteWrapper[] wrappers = new SqliteWrapper[1];
                // With no name, or with backups allowed, the name is passed unchanged; otherwise
                // it becomes an absolute path inside the no-backup files directory.
                if (this.name == null || !this.useNoBackupFilesDir) {
                    this.database = new WrapperOpenHelper(this.context, this.name, wrappers, this.callback);
                } else {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.database = new WrapperOpenHelper(this.context, file.getAbsolutePath(), wrappers, this.callback);
                }
                this.database.setWriteAheadLoggingEnabled(this.writeAheadLoggingEnabled);
            }
            helper = this.database;
        }
        return helper;
    }

    @Override
    public final void close() {
        // Calling close before any other method still creates the helper, only to close it.
        getOrCreateDatabase().close();
    }

    @Override
    public final SqliteWrapper getWrapper() {
        return getOrCreateDatabase().getWrapper();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            if (this.database != null) {
                this.database.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLoggingEnabled = enabled;
        }
    }
}
