// Stand-in for androidx.media3.exoplayer.DecoderReuseEvaluation (obfuscated name kept, as app/tasks2/DispatchTask2 names it).
package t0;

public final class e_2 {
    public final String decoderName;
    public final int result;

    public e_2(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
