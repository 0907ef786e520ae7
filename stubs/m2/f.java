// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (obfuscated name kept, as app/tasks2/DispatchTask2 calls it): d = create(context), null when no system font provider answers the emoji-font intent.
package m2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class f {
    private f() {}

    /** create (obfuscated name kept: only called so). */
    public static K1.x_2 d(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            if (info.providerInfo != null && info.providerInfo.applicationInfo != null
                    && (info.providerInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new K1.x_2(new androidx.emoji2.text.p_2(context));
            }
        }
        return null;
    }
}
