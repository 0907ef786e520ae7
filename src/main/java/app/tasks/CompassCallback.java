package app.tasks;

/**
 * Holds the compass screen for its sensor listener (CompassSensorListener casts owner to the
 * activity). Kind 18 is the only kind the code creates.
 */
public final class CompassCallback {
    public final int kind;
    public final Object owner;

    public CompassCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
