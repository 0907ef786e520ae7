// Stand-in for com.google.firebase.messaging.EnhancedIntentService (obfuscated name kept, as app/tasks2/DispatchTask2 names it): b = handleIntent, run off the main thread for each start intent.
package X6;

import android.content.Intent;

public abstract class f {
    /** handleIntent (obfuscated name kept: only called so). */
    public abstract void b(Intent intent);
}
