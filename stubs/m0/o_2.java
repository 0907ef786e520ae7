// Stand-in for androidx.media3.common.Format (obfuscated name kept, as app/tasks2/DispatchTask2 names it): the format an input-format-changed event carries.
package m0;

public final class o_2 {
    public final String sampleMimeType;

    public o_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
