// Stand-in for androidx.media3.extractor.text.SubtitleParser.OutputOptions (the subtitle output calls it DialogDismissRunnable): which cues to output.
package app.subtitle.output;

public final class DialogDismissRunnable {
    /** OutputOptions.allCues(): every cue, from no start time. */
    public static final DialogDismissRunnable DEFAULT = new DialogDismissRunnable(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public DialogDismissRunnable(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
