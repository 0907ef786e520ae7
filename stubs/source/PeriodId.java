// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (DispatchTask kind 25).
package source;

import java.util.Objects;

public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid) {
        this(periodUid, -1);
    }

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) {
            return false;
        }
        PeriodId p = (PeriodId) o;
        // Only the uid and ad group index are compared here, while media3 also compares the ad
        // index, window sequence number and next ad group index.
        return Objects.equals(periodUid, p.periodUid) && adGroupIndex == p.adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
