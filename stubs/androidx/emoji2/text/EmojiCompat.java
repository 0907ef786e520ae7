// Stand-in for androidx.emoji2.text.EmojiCompat: only the MetadataRepoLoader type that app.snap.OrientationHelper
// (merged with EmojiCompat.Config by the shrinker) names.
package androidx.emoji2.text;

public class EmojiCompat {
  private EmojiCompat() {}

  /** Loads the emoji metadata; no member is called by the app. */
  public interface MetadataRepoLoader {}
}
