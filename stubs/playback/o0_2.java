// Stand-in for androidx.media3.session.MediaSession (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = its impl.
package playback;

public final class o0_2 {
    public final w0_2 a;

    public o0_2(w0_2 impl) {
        this.a = impl;
    }
}
