/*
 * Fills a single-day calendar page from the year, month and day passed in the fragment's
 * arguments. It converts that Persian date into two civil dates, shows all three with the weekday,
 * two zodiac animals, day counts and a native ad, and wires click listeners that get the dates and
 * this fragment. A countdown timer runs only while its target time is still ahead; it is kept in a
 * field so it can be cancelled when the view is rebuilt or destroyed. The status cards are set up
 * both when the view is built and again on each resume.
 */
package app.calendar;
import app.obbefen.persepoliscalendar.R;

import com.google.android.ump.ConsentInformation;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.countdown.AdsHelper;
import app.countdown.CalendarUtils;
import app.util2.AppUtils;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.GlideUtils;

import app.obbefen.persepoliscalendar.databinding.CalendarFragmentBinding;

import calendar.CivilDate;
import calendar.PersianDate;

import drm.ZodiacAnimal;

import java.util.Calendar;

import androidx.core.app.NotificationManagerCompat;

import kotlin.text.StringsKt;

import vocabulary.ItemClickListener;

import util.Util;

public final class CalendarFragment extends Fragment {
   /**
    * Running countdown, or null when none runs; only ever replaced after the old one is cancelled.
    */
   public CountdownHandler countDownTimer;
   /**
    * View binding, set in onCreateView and set to null in onDestroyView, so it is only usable
    * between those two calls.
    */
   public CalendarFragmentBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.calendar_fragment, container, false);
      this.binding = CalendarFragmentBinding.bind(view);
      NestedScrollView root = this.binding.getRoot();
      // requireArguments throws if the fragment has no arguments bundle; keys missing from the
      // bundle fall back to 1404/1/1.
      int year = this.requireArguments().getInt("FRG_YEAR", 1404);
      int month = this.requireArguments().getInt("FRG_MONTH", 1);
      int day = this.requireArguments().getInt("FRG_DAY", 1);


      // The ad is loaded inside a try so a failure there only prints a trace and the date fields
      // below are still filled.
      try {
         this.binding.adFrameLayout.setVisibility(View.VISIBLE);
         ConsentInformation adConfig = AdsHelper.consentInformation;
         AdsHelper.loadNativeAd(this.requireContext(), this.binding.adFrameLayout, this.requireContext().getString(R.string.native_id_home));
      } catch (Exception e) {
         e.printStackTrace();
      }

      PersianDate persianDate = new PersianDate(year, month, day);
      // The same Persian date is converted twice, with 0 and 1 as the second argument, and each
      // result fills its own row of text views.
      CivilDate civilDate = new CivilDate(persianDate, 0);
      CivilDate civilDateM = new CivilDate(persianDate, 1);
      this.binding.tvPersianDay.setText(GlideUtils.localizeDigits(String.valueOf(day)));
      this.binding.tvGregorianDay.setText(GlideUtils.localizeDigits(String.valueOf(civilDate.day)));
      this.binding.tvGregMDay.setText(GlideUtils.localizeDigits(String.valueOf(civilDateM.day)));
      this.binding.tvPersianMonth.setText(GlideUtils.getPersianMonthNameAlt(this.requireContext(), month));
      this.binding.tvGregorianMonth.setText(GlideUtils.getPersianMonthNameShort(this.requireContext(), civilDate.month));
      this.binding.tvGregMonth.setText(GlideUtils.getGregorianMonthName(this.requireContext(), civilDateM.month));
      this.binding.tvPersianFullDate.setText(year + "/" + month + "/" + day);
      this.binding.tvGregorianFullDate.setText(civilDate.year + "/" + civilDate.month + "/" + civilDate.day);
      this.binding.tvGregorianMFullDate.setText(civilDateM.year + "/" + civilDateM.month + "/" + civilDateM.day);
      int weekday = CalendarUtils.getWeekdayOfDate(civilDate);
      String weekdayName = GlideUtils.getWeekdayName(this.requireContext(), weekday);
      this.binding.tvWeekday.setText(weekdayName);
      // Each image gets a listener holding one date and a distinct code (8, 9, 10) so the shared
      // listener class can tell the clicks apart.
      this.binding.imvPersian.setOnClickListener(new ItemClickListener(persianDate, 8, this));
      this.binding.imvGregorian.setOnClickListener(new ItemClickListener(civilDateM, 9, this));
      this.binding.imvGregorianM.setOnClickListener(new ItemClickListener(civilDate, 10, this));
      DispatchClickListener bottomListener = new DispatchClickListener(this, persianDate, civilDate, civilDateM, weekday);
      this.binding.cardBottom.setOnClickListener(bottomListener);
      // Chinese zodiac animal of the selected date, taken from the Chinese calendar year
      int daysFromToday = CalendarUtils.daysFromToday(civilDate);
      ChineseCalendar today = new ChineseCalendar();
      today.add(5, daysFromToday);
      int cYear = today.get(1);
      // The year field minus one, modulo 12, picks the animal, e.g. a value of 13 gives index 0;
      // getOrNull below turns an index outside the list into null, and null falls back to RAT.
      int absCurrentAnimalIndex = (cYear - 1) % 12;
      ZodiacAnimal currentAnimal = (ZodiacAnimal) CollectionsKt.getOrNull(ZodiacAnimal.NAMES, absCurrentAnimalIndex);
      if (currentAnimal == null) {
         currentAnimal = ZodiacAnimal.RAT;
      }

      // The second animal comes from the Persian year alone, e.g. 1404 gives (1404+5)%12 = 5; a
      // negative result gives null from getOrNull and falls back to RAT.
      ZodiacAnimal absZodiacAnimal = (ZodiacAnimal) CollectionsKt.getOrNull(ZodiacAnimal.NAMES, (year + 5) % 12);
      if (absZodiacAnimal == null) {
         absZodiacAnimal = ZodiacAnimal.RAT;
      }

      // The name is taken from a string array by the animal's ordinal, so the array must list
      // names in the same order as the enum.
      String zodiacName = this.requireContext().getResources().getStringArray(2130903065)[currentAnimal.ordinal()];
      this.binding.tvZodiacName.setText(zodiacName);
      int iconRes = Util.getChineseZodiacIcon(currentAnimal.ordinal());
      this.binding.imvZodiac.setImageResource(iconRes);
      zodiacName = this.requireContext().getResources().getStringArray(2130903064)[absZodiacAnimal.ordinal()];
      this.binding.tvZodiacName2.setText(zodiacName);
      int iconRes2 = Util.getPersianZodiacIcon(absZodiacAnimal.ordinal());
      this.binding.imvZodiac2.setImageResource(iconRes2);
      int diffFromToday = CalendarUtils.daysFromToday(civilDate);
      // Day of year counts days from the first day of this Persian year plus one; the
      // days-to-new-year count measures up to the first day of the next year minus one.
      int dayOfYear = CalendarUtils.daysBetween(new CivilDate(new PersianDate(year, 1, 1), 0), civilDate) + 1;
      int daysToNewYear = CalendarUtils.daysBetween(civilDate, new CivilDate(new PersianDate(year + 1, 1, 1), 0)) - 1;
      String diffText;
      if (diffFromToday > 0) {
         diffText = diffFromToday + " روز بعد";
      } else if (diffFromToday < 0) {
         // A past date gives a negative count, so its minus sign is stripped, e.g. -3 becomes "3"
         // followed by the past suffix.
         String pastText = diffFromToday + " روز پیش";
         diffText = StringsKt.replace(pastText, "-", "", false);
      } else {
         diffText = "امروز";
      }

      this.binding.tvDiff.setText(diffText);
      this.binding.tvDayOfYear.setText(dayOfYear + " روز");
      this.binding.tvDayToNewYear.setText(daysToNewYear + " روز");
      // Countdown target: 2025-03-20 12:31:00 PM
      Calendar calendar = Calendar.getInstance();
      calendar.set(9, 1);
      calendar.set(1, 2025);
      calendar.set(2, 2);
      calendar.set(5, 20);
      calendar.set(10, 0);
      calendar.set(12, 31);
      calendar.set(13, 0);
      // Milliseconds from now to the fixed target; zero or negative once the target has passed,
      // which keeps the card hidden below.
      long diff = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
      // An earlier timer is cancelled first so two timers never update the same card.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
         this.countDownTimer = null;
         this.binding.cardCountdown.setVisibility(8);
      }

      if (diff > 0) {
         this.binding.cardCountdown.setVisibility(0);
         (this.countDownTimer = new CountdownHandler(diff, this)).start();
      } else {
         this.binding.cardCountdown.setVisibility(8);
      }

      this.setupCards();

      return root;
   }

   @Override
   public final void onResume() {
      // Sets the flag Fragment checks after this callback, in place of calling super.
      this.mCalled = true;
      // Runs again on resume so the cards follow changes made while the user was away, such as
      // enabling notifications.
      this.setupCards();
   }

   public final void setupCards() {
      View topCard = this.binding.cardBattery;
      // With the preference true the battery card is hidden; otherwise it only gets a click
      // listener and its visibility is left unchanged.
      boolean cardBatteryVisibile = !AppUtils.getPrefBoolean("battery_optimization");
      if (cardBatteryVisibile) {
         topCard.setOnClickListener(new ItemClickListener(this, 7, topCard));
      } else {
         topCard.setVisibility(View.GONE);
      }

      topCard = this.binding.cardNotif;

      // Any exception while querying notification state hides the card rather than failing the
      // whole setup.
      try {
         final Context context = this.requireContext();
         final NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
         if (notificationHelper.areNotificationsEnabled()) {
            topCard.setVisibility(View.GONE);
         } else {
            topCard.setVisibility(View.VISIBLE);
            topCard.setOnClickListener(new RateClickListener(this, 0));
         }
      } catch (Exception e) {
         topCard.setVisibility(View.GONE);
      }

      boolean remainingCards = AppUtils.getPrefBoolean("rate_bool");
      if (remainingCards) {
         this.binding.cardRate.setVisibility(View.GONE);
      } else {
         this.binding.cardRate.setVisibility(View.VISIBLE);
      }

      // The rate listener is attached even when the rate card is hidden.
      RateClickListener rateListener = new RateClickListener(this, 1);
      this.binding.cardRate.setOnClickListener(rateListener);
   }

   @Override
   public final void onDestroyView() {
      this.mCalled = true;
      // Cancelling and hiding the card must happen before the binding is set to null, since hiding
      // the card goes through the binding and the timer must not keep running after the view is
      // gone.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
         this.countDownTimer = null;
         this.binding.cardCountdown.setVisibility(8);
      }

      this.binding = null;
   }
}
