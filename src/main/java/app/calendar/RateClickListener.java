package app.calendar;

import D7.h_2;

import K5.b_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.tasks2.EmptyDialogListener;

import app.util2.AppUtils;

import databinding.CalendarBinding;

/**
 * kind 0 shows a dialog whose listener opens notification settings. Any other kind opens the store
 * listing, then hides the rate card.
 */
public final class RateClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarFragment owner;

    public RateClickListener(CalendarFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CalendarFragment fragment = this.owner;
                h_2.f(fragment, "this$0");
                b_2 builder = new b_2(fragment.M());
                builder.j(2132017522);
                builder.b(2132017503);
                builder.c(new EmptyDialogListener(6)).f(new SettingsClickListener(fragment, 0)).a();
                return;
            }
            default: {
                CalendarFragment fragment = this.owner;
                h_2.f(fragment, "this$0");
                Uri parse = Uri.parse("market://details?id=" + fragment.K().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // 0x48000000 is FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK.
                intent.addFlags(1207959552);
                try {
                    fragment.R(intent);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web page
                    fragment.R(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.K().getPackageName())));
                }
                // The toast, the hidden card and the "rate_bool" preference follow whichever
                // launch succeeded. If the web fallback also throws, none of them run.
                Toast.makeText(fragment.i(), fragment.M().getString(2132017530), 0).show();
                CalendarBinding binding = fragment.binding;
                h_2.c(binding);
                // 8 is View.GONE.
                binding.rateCard.setVisibility(8);
                AppUtils.putBooleanPref("rate_bool", true);
                return;
            }
        }
    }
}
