/*
 * Wraps a telemetry service binder and passes the binder, the descriptor and an int unchanged to
 * its superclass.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.l5_2;

public final class TelemetryServiceProxy extends l5_2 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i){
        super(iBinder, str, i);
    }
}
