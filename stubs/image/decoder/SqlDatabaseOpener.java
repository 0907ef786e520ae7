// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (the first commit names it image.decoder.SqlDatabaseOpener): opens, closes and configures one database.
package image.decoder;

import java.io.Closeable;

public interface SqlDatabaseOpener {
    void close();

    /** The library's getWritableDatabase(); only ever called under this name. */
    Closeable getWrapper();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
