/*
 * Handles every broadcast it is registered for: after null checks on both arguments, it passes the
 * context to b_2.D and ignores the intent's contents.
 */
package app.obbefen.persepoliscalendar.service;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.b_2;

public final class ServiceReceiver  extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        b_2.D(context);
    }
}
