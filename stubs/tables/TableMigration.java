// Stand-in for another of datatransport's SchemaManager.Migration lambdas as app/eventstore/EventStoreMigrations holds it (kind = the merged lambda's case); nothing in the app runs it.
package tables;

public final class TableMigration {
    public final int kind;

    public TableMigration(int kind) {
        this.kind = kind;
    }
}
