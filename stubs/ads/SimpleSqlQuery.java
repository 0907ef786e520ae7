// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (the first commit names it ads.SimpleSqlQuery): a query given as plain SQL with no arguments to bind.
package ads;

import image.decoder.SqlQuery;

import java.io.Closeable;

public final class SimpleSqlQuery implements SqlQuery {
    public final String sql;

    /** kind: the number of the obfuscated build's merged class; the only caller passes 8, the plain query. */
    public SimpleSqlQuery(String sql, int kind) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(Closeable program) {
        // No arguments: the SQL is run as given.
    }
}
