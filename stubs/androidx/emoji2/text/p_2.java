// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated name kept, as app/tasks2/DispatchTask2 and app/tasks/RunnableTask name it): G = lock, I = executor, D = context. This stand-in has no font provider to ask, so a load reports failure on the executor.
package androidx.emoji2.text;

import android.content.Context;
import java.util.concurrent.Executor;

public class p_2 implements i {
    /** mLock (obfuscated name kept). */
    public final Object G = new Object();
    /** mExecutor (obfuscated name kept). */
    public Executor I;
    /** mContext (obfuscated name kept). */
    public final Context D;

    public p_2(Context context) {
        this.D = context;
    }

    /** mCallback as app/tasks/RunnableTask kind 14 reads it (obfuscated name kept); null until a load is asked for. */
    public loader.MetadataLoadListener K;
    /** mFontProviderHelper with its font request (obfuscated name kept); null: no font to fetch. */
    public fontprovider.FontProvider F;

    /** retrieveFontInfo() (obfuscated name kept): the font fetched through F, result 1 (not found) without one. */
    public androidx.core.provider.FontResult d() {
        return F == null ? new androidx.core.provider.FontResult(null, 1) : F.fetchFont(D);
    }

    /** cleanUp() (obfuscated name kept): forgets the callback. */
    public void a() {
        synchronized (G) {
            K = null;
        }
    }

    @Override
    public void b(z6.v0_2 callback) {
        Executor executor;
        synchronized (G) {
            executor = I;
        }
        Runnable fail = () -> callback.v(new RuntimeException("fetchFonts failed (no emoji font provider)"));
        if (executor != null) executor.execute(fail); else fail.run();
    }
}
