/*
 * Exposes three shared migration objects as static constants, built once at class load with the
 * numbers 26, 26 and 27.
 */
package app.eventstore;

import schema.SchemaMigration;

import tables.TableMigration;

public abstract class EventStoreMigrations {
    public static final SchemaMigration migrationOne = new SchemaMigration(26);

    public static final TableMigration migrationTwo = new TableMigration(26);

    public static final SchemaMigration migrationThree = new SchemaMigration(27);
}
