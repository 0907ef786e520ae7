// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (obfuscated name kept, as app/tasks2/DispatchTask2 names it): b = load(callback).
package androidx.emoji2.text;

public interface i {
    /** load (obfuscated name kept: only called so). */
    void b(z6.v0_2 callback);
}
