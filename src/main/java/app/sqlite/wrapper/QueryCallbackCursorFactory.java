/*
 * Cursor factory that passes each query's compiled SQLiteQuery to an SqlQuery callback, wrapped in
 * program mode, then returns a plain SQLiteCursor.
 */
package app.sqlite.wrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import image.decoder.SqlQuery;

public final class QueryCallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery callback;

    public QueryCallbackCursorFactory(SqlQuery callback) {
        this.callback = callback;
    }

    /**
     * Wrapping in mode 1 sends the callback's bind calls through the SQLiteProgram branch of
     * SqliteWrapper, so values are bound before SQLiteCursor runs the query.
     */
    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver cd, String str, SQLiteQuery query) {
        // hand the compiled query to the callback before the cursor is created
        this.callback.bindTo(new SqliteWrapper(query, 1));
        return new SQLiteCursor(cd, str, query);
    }
}
