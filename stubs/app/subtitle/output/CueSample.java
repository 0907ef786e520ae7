// Stand-in for androidx.media3.extractor.text.CuesWithTiming: cues with their start time and duration.
package app.subtitle.output;

import app.collect.CueFormat;

public final class CueSample {
    public final CueFormat cues;
    /** -9223372036854775807 (C.TIME_UNSET) when the cues have no start time of their own. */
    public final long startTimeUs;
    public final long duration;

    public CueSample(CueFormat cues, long startTimeUs, long duration) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.duration = duration;
    }
}
