/*
 * Handles two buttons on the calendar fragment, chosen by kind. Kind 0 opens a Material dialog
 * built with an EmptyDialogListener and a SettingsClickListener of kind 0. Any other kind opens
 * the store listing for this app. It then shows a toast, hides the rate card, and saves rate_bool
 * as true so the choice outlives the fragment. Both branches need the fragment to be attached,
 * since they call requireContext or requireActivity.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.tasks2.EmptyDialogListener;

import app.util2.AppUtils;

import app.obbefen.persepoliscalendar.databinding.CalendarFragmentBinding;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                builder.setTitle(2132017522);
                builder.setMessage(2132017503);
                builder.c(new EmptyDialogListener(6)).f(new SettingsClickListener(fragment, 0)).show();
                return;
            }
            default: {
                CalendarFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The package name comes from the hosting activity, so the market link and the web
                // fallback both point at this app's own listing.
                Uri parse = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1207959552);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web page
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
                }
                // This is reached only after one of the two launches has returned without
                // throwing.
                Toast.makeText(fragment.getActivity(), fragment.requireContext().getString(2132017530), 0).show();
                CalendarFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The card is hidden directly here, so it disappears at once instead of waiting
                // for the fragment to be rebuilt.
                binding.cardRate.setVisibility(8);
                // Stored through AppUtils under the key rate_bool, so it persists beyond this
                // fragment's lifetime.
                AppUtils.putBooleanPref("rate_bool", true);
                return;
            }
        }
    }
}
