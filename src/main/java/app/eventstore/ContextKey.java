/*
 * Holds a name and a value as two final public strings.
 */
package app.eventstore;

public final class ContextKey {
    public final String name;
    public final String value;

    public ContextKey(String name, String value){
        this.name = name;
        this.value = value;
    }
}
