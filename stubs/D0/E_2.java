// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (obfuscated name kept, as app/tasks2/DispatchTask2 names it).
package D0;

public final class E_2 {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public E_2(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
