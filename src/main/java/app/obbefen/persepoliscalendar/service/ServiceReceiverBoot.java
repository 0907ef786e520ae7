/*
 * Acts only on the boot-completed broadcast: it null-checks both arguments, compares the intent's
 * action with that action string, and calls b_2.D with the context. Any other action, including a
 * null one, does nothing.
 */
package app.obbefen.persepoliscalendar.service;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.b_2;

public final class ServiceReceiverBoot extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if(Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            b_2.D(context);
        }
    }
}
