// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (obfuscated name kept, as app/tasks2/DispatchTask2 names it): b = mMetadataLoader.
package K1;

public final class x_2 {
    /** mMetadataLoader (obfuscated name kept: only read so). */
    public final Object b;

    public x_2(Object metadataLoader) {
        this.b = metadataLoader;
    }
}
