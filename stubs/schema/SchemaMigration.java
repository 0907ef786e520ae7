// Stand-in for datatransport's SchemaManager.Migration lambdas as app/eventstore/EventStoreMigrations holds them (kind = the merged lambda's case); nothing in the app runs them.
package schema;

public final class SchemaMigration {
    public final int kind;

    public SchemaMigration(int kind) {
        this.kind = kind;
    }
}
