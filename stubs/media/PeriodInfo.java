// Stand-in for androidx.media3.common.Timeline.Period (DispatchTask kind 25).
package media;

public class PeriodInfo {
    public Object uid;
    public long durationUs = -9223372036854775807L;
    /** Where the period starts in its window; 0 here, as each window holds one period from its start. */
    public long positionInWindowUs;
}
