// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (obfuscated name kept, as app/tasks2/DispatchTask2 names it): v = onFailed.
package z6;

public abstract class v0_2 {
    /** The metadata repository is loaded. */
    public abstract void onLoaded(Object metadataRepo);

    /** onFailed (obfuscated name kept: only called so). */
    public abstract void v(Throwable throwable);
}
