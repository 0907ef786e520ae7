// Stand-in for androidx.media3.common.Timeline (DispatchTask kind 25): one window per item; this device player has one period per window.
package media;

public abstract class ItemTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the period whose uid is given and returns it. */
    public abstract PeriodInfo getPeriodByUid(Object uid, PeriodInfo period);
}
