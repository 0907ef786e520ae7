// Stand-in for the consent SDK's consent store (obfuscated name kept, as app/ui/click/DispatchTask names it): the shared preferences the consent state is kept in.
package l5;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    public final SharedPreferences preferences;

    public e_2(Context context) {
        this.preferences = context.getSharedPreferences("consent_store", Context.MODE_PRIVATE);
    }
}
