// Stand-in for an R8-merged media3 lambda class (the video renderer's event poster, app/tasks2/DispatchTask2 kind 18): F holds the player's t0.z_2 listener.
package v0;

public final class i {
    /** The captured listener (obfuscated name, only read as F). */
    public final Object F;

    public i(Object listener) {
        this.F = listener;
    }
}
