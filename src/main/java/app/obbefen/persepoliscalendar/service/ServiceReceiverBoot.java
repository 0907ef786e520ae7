package app.obbefen.persepoliscalendar.service;

import D7.h_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.b_2;

public final class ServiceReceiverBoot extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        h_2.f(context, "context");
        h_2.f(intent, "intent");
        // Only BOOT_COMPLETED leads to b_2.D. Other actions are ignored.
        if(h_2.a(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            b_2.D(context);
        }
    }
}
