// Stand-in for androidx.emoji2.text.DefaultGlyphChecker: made by app.snap.OrientationHelper's EmojiCompat.Config
// constructor; no member is called by the app.
package androidx.emoji2.text;

public class DefaultGlyphChecker {
  public DefaultGlyphChecker() {}
}
