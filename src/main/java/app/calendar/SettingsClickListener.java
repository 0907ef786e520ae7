/*
 * Dialog button handler for the calendar fragment that opens a system settings screen chosen by
 * kind. Kind 0 opens the notification settings for this package. Any other kind opens the
 * battery-optimization settings list and then shows a toast from a string resource. The fragment
 * must still be attached when the button is pressed.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CalendarFragment owner;

    public SettingsClickListener(CalendarFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                CalendarFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The APP_PACKAGE extra names this package, so the settings screen opens on this
                // app's own entry.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                fragment.startActivity(intent);
                return;
            }
            default: {
                CalendarFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent();
                // No package data is attached, so the system shows its general list of apps rather
                // than only this one.
                intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                fragment.startActivity(intent);
                Toast.makeText(fragment.requireActivity(), 2132017202, 1).show();
                return;
            }
        }
    }
}
