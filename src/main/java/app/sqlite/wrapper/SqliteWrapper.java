/*
 * Gives one object for either an open database or a compiled program, chosen by mode, with thin
 * forwarding methods for queries, bindings, transactions and closing. Database methods cast
 * delegate to SQLiteDatabase and binding methods cast it to SQLiteProgram, so calling the wrong
 * kind throws ClassCastException.
 */
package app.sqlite.wrapper;

import ads.SimpleSqlQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import image.decoder.SqlQuery;

import java.io.Closeable;

/**
 * Wraps either an SQLiteDatabase (mode 0) or an SQLiteProgram (any other mode).
 */
public class SqliteWrapper implements Closeable {
    /**
     * Shared empty argument array; values are bound by the query callback instead of being passed
     * as strings.
     */
    public static final String[] NO_ARGS = new String[0];
    public final int mode;
    public final SQLiteClosable delegate;

    public SqliteWrapper(SQLiteClosable delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public Cursor rawQuery(String str) {
        return rawQueryWithCallback(new SimpleSqlQuery(str, 8));
    }

    public Cursor rawQueryWithCallback(SqlQuery callback) {
        SQLiteDatabase db = (SQLiteDatabase) this.delegate;
        QueryCallbackCursorFactory factory = new QueryCallbackCursorFactory(callback);
        String str = callback.getSql();
        String[] args = NO_ARGS;
        // The factory hands the compiled query to the callback for binding; the null last argument
        // is the edit-table name.
        return db.rawQueryWithFactory(factory, str, args, null);
    }

    /**
     * Bind indices follow SQLiteProgram and start at 1; bindString2 takes the string before the
     * index.
     */
    public void bindDouble2(int i, double d) {
        ((SQLiteProgram) this.delegate).bindDouble(i, d);
    }

    public void bindLong2(int i, long value) {
        ((SQLiteProgram) this.delegate).bindLong(i, value);
    }

    public void bindNull2(int i) {
        ((SQLiteProgram) this.delegate).bindNull(i);
    }

    public void bindString2(String str, int i) {
        ((SQLiteProgram) this.delegate).bindString(i, str);
    }

    public void bindBlob2(int i, byte[] bytes) {
        ((SQLiteProgram) this.delegate).bindBlob(i, bytes);
    }

    public void endTransaction2() {
        ((SQLiteDatabase) this.delegate).endTransaction();
    }

    public void beginTransaction2() {
        ((SQLiteDatabase) this.delegate).beginTransaction();
    }

    public void setTransactionSuccessful2() {
        ((SQLiteDatabase) this.delegate).setTransactionSuccessful();
    }

    public void execSQL2(String str) {
        ((SQLiteDatabase) this.delegate).execSQL(str);
    }

    @Override
    public final void close() {
        // Mode 0 closes the database; every other mode closes the program.
        switch (this.mode) {
            case 0:
                ((SQLiteDatabase) this.delegate).close();
                break;
            default:
                ((SQLiteProgram) this.delegate).close();
                break;
        }
    }
}
