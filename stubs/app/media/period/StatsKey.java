// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as an analytics event carries it.
package app.media.period;

public class StatsKey {
}
