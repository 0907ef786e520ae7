// Stand-in for androidx.media3.common.Timeline.Period (DispatchTask kind 25).
package media;

public class PeriodInfo {
    public Object uid;
    public long durationUs = -9223372036854775807L;
}
