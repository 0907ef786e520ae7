// Stand-in for the analytics collector's input-format-changed event lambda (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): kind 16 audio, 18 video.
package u0;

public final class b_2 {
    public final a_2 eventTime;
    public final m0.o_2 format;
    public final t0.e_2 evaluation;
    public final int kind;

    public b_2(a_2 eventTime, m0.o_2 format, t0.e_2 evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
