// Stand-in for the media3 session update handed to a controller callback (obfuscated name kept, as app/tasks2/DispatchTask2 names it; M0_2.c's second argument).
package playback;

public final class n0_2 {
    public final Object value;

    public n0_2(Object value) {
        this.value = value;
    }
}
