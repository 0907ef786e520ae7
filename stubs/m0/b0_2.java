// Stand-in for androidx.media3.common.Timeline.Period (obfuscated name kept, as app/tasks2/DispatchTask2 names it): the period holder the analytics queue tracker reuses.
package m0;

public final class b0_2 {
    public Object uid;
    public int windowIndex;
}
