// Stand-in for the AppSet ID store of Play services (obfuscated name kept, as app/ui/click/DispatchTask names it): E = the context, W(ctx) = the app-set-id preferences.
package h5;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    public final Object E;

    public e_2(Context context) {
        this.E = context;
    }

    /** The app-set-id preferences (obfuscated name kept: only called so). */
    public static SharedPreferences W(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
