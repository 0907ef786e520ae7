// Stand-in for androidx.work.impl.foreground.SystemForegroundService: the service WorkManager promotes to the
// foreground for long-running work (no work runs here, so nothing starts it).
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
