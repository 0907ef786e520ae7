/*
 * Program-mode wrapper around an SQLiteStatement that adds executeUpdateDelete and discards its
 * affected-row count.
 */
package app.sqlite.wrapper;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends SqliteWrapper {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement, 1);
        this.statement = statement;
    }

    public final void executeUpdateDelete() {
        this.statement.executeUpdateDelete();
    }
}
