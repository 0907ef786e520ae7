/*
 * Drives a once-per-second countdown on the owning calendar fragment. Each tick splits the
 * remaining milliseconds into whole days plus leftover hours, minutes and seconds, and writes them
 * into four text views. When the timer finishes, the countdown layout is hidden. Both callbacks
 * read the fragment's binding fresh each time, so the timer must be cancelled before that binding
 * is cleared, or onTick fails its not-null check.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;

import app.obbefen.persepoliscalendar.databinding.CalendarFragmentBinding;

import java.util.concurrent.TimeUnit;

public final class CountdownHandler extends CountDownTimer {
    public final CalendarFragment owner;

    public CountdownHandler(long millisInFuture, CalendarFragment owner) {
        // The 1000 ms interval gives one onTick per second until millisInFuture has elapsed.
        super(millisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        try {
            CalendarFragmentBinding binding = this.owner.binding;
            Intrinsics.checkNotNull(binding);
            // Visibility 8 is View.GONE, so the layout also stops taking up space.
            binding.countdownLayout.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        // Subtracting the whole days, expressed in hours, leaves 0..23. For example, 90,061,000 ms
        // is 25 total hours, and 25 minus 24 gives 1 hour; the same pattern gives 1 day, 1 minute
        // and 1 second.
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        CalendarFragment calenderFragment = this.owner;
        CalendarFragmentBinding binding = calenderFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.daysText.setText(String.valueOf(days));
        CalendarFragmentBinding binding2 = calenderFragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.hoursText.setText(String.valueOf(hours));
        CalendarFragmentBinding binding3 = calenderFragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.minutesText.setText(String.valueOf(minutes));
        CalendarFragmentBinding binding4 = calenderFragment.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.secondsText.setText(String.valueOf(seconds));
    }
}
