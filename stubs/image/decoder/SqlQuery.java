// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (the first commit names it image.decoder.SqlQuery): a query's SQL and the binding of its arguments to a compiled program.
package image.decoder;

import java.io.Closeable;

public interface SqlQuery {
    String getSql();

    /** program: the library's SupportSQLiteProgram, of which the build kept only Closeable. */
    void bindTo(Closeable program);
}
