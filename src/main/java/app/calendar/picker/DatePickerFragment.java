/*
 * Shows one picked date as its Persian day, month and full date, next to two dates converted from
 * it, a weekday, Chinese and Persian zodiac animals, and day counts relative to today and to the
 * Persian year. onCreateView binds every view, then reads the "position" argument to fill the
 * year, month and day pickers for one of three calendars and registers change listeners on them.
 * Each setup ends with one of the updateFromPickers methods, which turn the picker values into a
 * PersianDate and pass it to updateDisplay, where all text, icons and click listeners are written.
 * All instance methods share the binding field, which is only set between onCreateView and
 * onDestroyView.
 */
package app.calendar.picker;
import app.obbefen.persepoliscalendar.R;

import kotlin.text.StringsKt;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.calendar.DispatchClickListener;
import app.countdown.CalendarUtils;
import app.util2.AppUtils;

import com.bumptech.glide.GlideUtils;
import com.google.android.material.card.MaterialCardView;

import databinding.DatePickerBinding;

import calendar.CivilDate;
import calendar.PersianDate;
import calendar.PersianDate;

import drm.ZodiacAnimal;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import util.Util;

 public final class DatePickerFragment extends Fragment {
   /**
    * Holds every view looked up in onCreateView and is set to null in onDestroyView, so any
    * instance method that reads it must run only while the view exists or it throws
    * NullPointerException.
    */
   public DatePickerBinding binding;

   /**
    * Returns the length of a 1-based Persian month: months 1 to 6 have 31 days and 7 to 11 have
    * 30. The default branch handles month 12 but also catches any value outside 1 to 11, such as 0
    * or 13, and applies the leap-year rule to it.
    */
   public static int getDaysInPersianMonth(int year, int month) {
      int days;
      boolean leap;
      switch (month) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            days = 31;
            break;
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            days = 30;
            break;
         default:
            // The last month has 30 days only in leap years
            leap = ArraysKt.contains(CalendarUtils.persianLeapYears, year);
            days = leap ? 30 : 29;
            break;
      }
      return days;
   }

   /**
    * Takes a month given to the four-argument CivilDate constructor with final argument 1,
    * converts its first day and the next month's first day with flag 0, and lets
    * CalendarUtils.daysBetween count the gap.
    */
   public static int getDaysInIslamicMonth(int year, int month) {
      // Counted as the days from the first of this month to the first of the next one
      CivilDate start = month < 12 ? new CivilDate(year, month + 1, 1, 1) : new CivilDate(year + 1, 1, 1, 1);
      return CalendarUtils.daysBetween(new CivilDate(new CivilDate(year, month, 1, 1), 0), new CivilDate(start, 0));
   }

   /**
    * Returns Gregorian month lengths for 1-based months. The default branch covers February and
    * also any out-of-range month, giving 29 when CalendarUtils.isGregorianLeapYear holds and 28
    * otherwise; month 0, for example, also returns 28 or 29.
    */
   public static int getDaysInGregorianMonth(int year, int month) {
      int days;
      switch (month) {
         case 1:
         case 3:
         case 5:
         case 7:
         case 8:
         case 10:
         case 12:
            days = 31;
            break;
         case 4:
         case 6:
         case 9:
         case 11:
            days = 30;
            break;
         default:
            ArrayList emptyCells = CalendarUtils.emptyCells;
            days = CalendarUtils.isGregorianLeapYear(Integer.valueOf(year)) ? 29 : 28;
            break;
      }
      return days;
   }

   /**
    * Sets up the pickers for Persian dates around today and renders once. The month wheel shows
    * Afghan or Persian month names depending on the "is_afghanistan" preference, and the day wheel
    * is sized for the current month.
    */
   public final void initPickers() {
      PersianDate today = CalendarUtils.getTodayDate();

      // Allows years from 100 before to 100 after today's Persian year; wrapping is turned off so
      // scrolling stops at either end.
      binding.yearPicker.setMinValue(today.year - 100);
      binding.yearPicker.setMaxValue(today.year + 100);
      binding.yearPicker.setValue(today.year);
      binding.yearPicker.setWrapSelectorWheel(false);

      String[] monthNames;
      Context context = requireContext();
      if (AppUtils.getPrefBoolean("is_afghanistan")) {
         monthNames = context.getResources().getStringArray(R.array.persianAfghanMonths);
      } else {
         monthNames = context.getResources().getStringArray(R.array.persianMonths);
      }

      binding.monthPicker.setMinValue(0);
      binding.monthPicker.setMaxValue(11);
      // The month picker holds a zero-based index into the 12 names, so every reader adds 1; value
      // 0 means month 1.
      binding.monthPicker.setValue(today.month - 1);
      binding.monthPicker.setDisplayedValues(monthNames);
      binding.monthPicker.setWrapSelectorWheel(false);

      binding.dayPicker.setMinValue(1);
      // The maximum is computed from the picker values just set, which are today's year and month;
      // later picker moves are handled by the listeners.
      binding.dayPicker.setMaxValue(getDaysInPersianMonth(binding.yearPicker.getValue(), binding.monthPicker.getValue() + 1));
      binding.dayPicker.setValue(today.day);
      binding.dayPicker.setWrapSelectorWheel(false);

      // Codes 3, 4 and 5 go to OnPickerChangeListener together with this fragment; the other two
      // setups in onCreateView use 6 to 8 and 0 to 2.
      binding.yearPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 3));
      binding.monthPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 4));
      binding.dayPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 5));
      // Renders the initial selection so today's date is shown before any picker moves.
      updateFromPickers();
   }

   /**
    * Renders a Persian date. It starts the zoom_in animation on contentLayout, derives two other
    * dates from it, fills the text fields, wires the card clicks, and then sets the zodiac views
    * and the day counts.
    */
   public final void updateDisplay(PersianDate date) {
      DatePickerBinding binding = this.binding;

      Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in);
      binding.contentLayout.startAnimation(anim);

      // c is converted with flag 0 and g with flag 1. c drives the weekday, the Chinese zodiac
      // offset and both year-day counts.
      CivilDate c = new CivilDate(date, 0);  
      calendar.AbstractDate g = new CivilDate(date, 1);

      DatePickerBinding binding2 = this.binding;
      // Day numbers pass through GlideUtils.localizeDigits, while the full-date lines below use
      // plain Java integer formatting.
      binding2.persianDayText.setText(GlideUtils.localizeDigits(String.valueOf(date.day)));

      DatePickerBinding binding3 = this.binding;
      binding3.civilDayText.setText(GlideUtils.localizeDigits(String.valueOf(c.day)));

      DatePickerBinding binding4 = this.binding;
      binding4.gregorianDayText.setText(GlideUtils.localizeDigits(String.valueOf(g.day)));

      DatePickerBinding binding5 = this.binding;
      binding5.persianMonthText.setText(GlideUtils.getPersianMonthNameAlt(requireContext(), date.month));

      DatePickerBinding binding6 = this.binding;
      binding6.civilMonthText.setText(GlideUtils.getPersianMonthNameShort(requireContext(), c.month));

      DatePickerBinding binding7 = this.binding;
      binding7.gregorianMonthText.setText(GlideUtils.getGregorianMonthName(requireContext(), g.month));

      DatePickerBinding binding8 = this.binding;
      // The full date is written as year/month/day with slashes, e.g. 1403/1/15.
      binding8.persianDateText.setText(date.year + "/" + date.month + "/" + date.day);

      DatePickerBinding binding9 = this.binding;
      binding9.civilDateText.setText(c.year + "/" + c.month + "/" + c.day);

      DatePickerBinding binding10 = this.binding;
      binding10.gregorianDateText.setText(g.year + "/" + g.month + "/" + g.day);

      int weekday = CalendarUtils.getWeekdayOfDate(c);
      DatePickerBinding binding11 = this.binding;
      binding11.weekdayText.setText(GlideUtils.getWeekdayName(requireContext(), weekday));

      // Each card listener gets its own date and an index (2, 0 and 1). The events card listener
      // gets the weekday and all three dates.
      binding.persianCard.setOnClickListener(new MultiClickListener(date, 2, this));
      binding.gregorianCard.setOnClickListener(new MultiClickListener(g, 0, this));
      binding.civilCard.setOnClickListener(new MultiClickListener(c, 1, this));
      binding.eventsCard.setOnClickListener(new DispatchClickListener(this, weekday, date, c, g, 1));

      // A ChineseCalendar starts at the current moment and moves by the day distance from today to
      // c. Field 5 is Calendar.DATE, so it lands on the selected day.
      int relativeDays = CalendarUtils.daysFromToday(c);
      ChineseCalendar todayChinese = new ChineseCalendar();
      todayChinese.add(5, relativeDays);

      java.util.List zodiacNames = ZodiacAnimal.NAMES;

      // Field 1 is Calendar.YEAR, which in ChineseCalendar is the year within the 60-year cycle (1
      // to 60). Subtracting 1 and taking mod 12 gives 0 to 11; cycle year 41, for example, gives
      // 40 % 12 = 4.
      int chineseIndex = (todayChinese.get(1) - 1) % 12;

      // getOrNull returns null for an index outside ZodiacAnimal.NAMES, and RAT is used in that
      // case.
      ZodiacAnimal chineseAnimal = (ZodiacAnimal) kotlin.collections.CollectionsKt.getOrNull(zodiacNames, chineseIndex);
      if (chineseAnimal == null) {
         chineseAnimal = ZodiacAnimal.RAT;
      }

      PersianDate persianDate = date;
      // The Persian index is (year + 5) % 12; year 1403 gives 1408 % 12 = 4. For years below -5
      // the remainder is negative, so getOrNull returns null and RAT is used.
      ZodiacAnimal persianAnimal = (ZodiacAnimal) kotlin.collections.CollectionsKt.getOrNull(zodiacNames, (persianDate.year + 5) % 12);
      if (persianAnimal == null) {
         persianAnimal = ZodiacAnimal.RAT;
      }

      // The name arrays and icon helpers are indexed by enum ordinal, so their entries must follow
      // ZodiacAnimal's declaration order.
      String chineseName = requireContext().getResources().getStringArray(R.array.chineseZodiacNames)[chineseAnimal.ordinal()];

      binding.chineseZodiacName.setText(chineseName);
      binding.chineseZodiacIcon.setImageResource(Util.getChineseZodiacIcon(chineseAnimal.ordinal()));

      binding.persianZodiacName.setText(requireContext().getResources().getStringArray(R.array.persianZodiacNames)[persianAnimal.ordinal()]);
      binding.persianZodiacIcon.setImageResource(Util.getPersianZodiacIcon(persianAnimal.ordinal()));

      int relativeDays2 = CalendarUtils.daysFromToday(c);
      // daysSinceYearStart counts from day 1 of month 1 of the Persian year to c and adds 1, so
      // the first day shows 1. yearEndDays counts from c to the first day of the next Persian year
      // and subtracts 1, so the last day shows 0.
      int daysSinceYearStart = CalendarUtils.daysBetween(new CivilDate(new PersianDate(persianDate.year, 1, 1), 0), c) + 1;
      int yearEndDays = CalendarUtils.daysBetween(c, new CivilDate(new PersianDate(persianDate.year + 1, 1, 1), 0)) - 1;

      DatePickerBinding binding12 = this.binding;
      String relativeText;
      // A positive offset gets one suffix. A negative offset gets another suffix and has its minus
      // sign stripped, so -3 shows as 3 followed by that suffix. Zero shows a single fixed word.
      if (relativeDays2 > 0) {
         relativeText = relativeDays2 + " \u0631\u0648\u0632 \u0628\u0639\u062f";
      } else if (relativeDays2 < 0) {
         relativeText = StringsKt.replace(relativeDays2 + " \u0631\u0648\u0632 \u067e\u06cc\u0634", "-", "", false);
      } else {
         relativeText = "\u0627\u0645\u0631\u0648\u0632";
      }
      binding12.relativeDayText.setText(relativeText);

      DatePickerBinding binding13 = this.binding;
      // Both year counts are followed by the same unit suffix.
      binding13.daysSinceYearStartText.setText(daysSinceYearStart + " \u0631\u0648\u0632");

      DatePickerBinding binding14 = this.binding;
      binding14.daysUntilYearEndText.setText(yearEndDays + " \u0631\u0648\u0632");
   }

   /**
    * Reads the pickers as a date for the four-argument CivilDate constructor with flag 1, converts
    * it to PersianDate and renders it; the position 2 setup ends here.
    */
   public final void updateFromPickersStart() {
      DatePickerBinding binding = this.binding;
      int year = binding.yearPicker.getValue();

      DatePickerBinding binding2 = this.binding;
      int month = binding2.monthPicker.getValue();

      DatePickerBinding binding3 = this.binding;
      int day = binding3.dayPicker.getValue();

      CivilDate gregorian = new CivilDate(year, month + 1, day, 1);
      updateDisplay(new PersianDate(gregorian));
   }

   /**
    * Works like updateFromPickersStart but builds the CivilDate with flag 0; the position 1 setup
    * ends here.
    */
   public final void updateFromPickersEnd() {
      DatePickerBinding binding = this.binding;

      int year = binding.yearPicker.getValue();

      int month = binding.monthPicker.getValue();

      int day = binding.dayPicker.getValue();

      CivilDate gregorian = new CivilDate(year, month + 1, day, 0);
      updateDisplay(new PersianDate(gregorian));
   }

   /**
    * Reads the pickers as Persian year, zero-based month and day and renders them with no
    * conversion; initPickers ends here.
    */
   public final void updateFromPickers() {
      DatePickerBinding binding = this.binding;

      int year = binding.yearPicker.getValue();

      int month = binding.monthPicker.getValue();

      int day = binding.dayPicker.getValue();

      updateDisplay(new PersianDate(year, month + 1, day));
   }

   /**
    * Inflates the layout without attaching it to the container and looks up all 25 child views by
    * ID. It stops with an exception if any view is missing, then fills the binding and configures
    * the pickers for the calendar chosen by the "position" argument.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      String[] months;
      View view = inflater.inflate(R.layout.fragment_date_picker, container, false);
      int i = R.id.chineseZodiacIcon;
      ImageView chineseZodiacIcon = ViewBindings.findChildViewById(view, i);
      int i2 = R.id.persianZodiacIcon;
      ImageView persianZodiacIcon = ViewBindings.findChildViewById(view, i2);
      int i3 = R.id.civilCard;
      ImageView civilCard = ViewBindings.findChildViewById(view, i3);
      int i4 = R.id.gregorianCard;
      ImageView gregorianCard = ViewBindings.findChildViewById(view, i4);
      int i5 = R.id.persianCard;
      ImageView persianCard = ViewBindings.findChildViewById(view, i5);
      int i6 = R.id.eventsCard;
      MaterialCardView eventsCard = ViewBindings.findChildViewById(view, i6);
      int i7 = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(view, i7);
      int i8 = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(view, i8);
      int i9 = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(view, i9);
      int i10 = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, i10);
      int i11 = R.id.civilDayText;
      TextView civilDayText = ViewBindings.findChildViewById(view, i11);
      int i12 = R.id.gregorianDayText;
      TextView gregorianDayText = ViewBindings.findChildViewById(view, i12);
      int i13 = R.id.weekdayText;
      TextView weekdayText = ViewBindings.findChildViewById(view, i13);
      int i14 = R.id.persianDayText;
      TextView persianDayText = ViewBindings.findChildViewById(view, i14);
      int i15 = R.id.relativeDayText;
      TextView relativeDayText = ViewBindings.findChildViewById(view, i15);
      int i16 = R.id.civilMonthText;
      TextView civilMonthText = ViewBindings.findChildViewById(view, i16);
      int i17 = R.id.gregorianMonthText;
      TextView gregorianMonthText = ViewBindings.findChildViewById(view, i17);
      int i18 = R.id.persianMonthText;
      TextView persianMonthText = ViewBindings.findChildViewById(view, i18);
      int i19 = R.id.daysSinceYearStartText;
      TextView daysSinceYearStartText = ViewBindings.findChildViewById(view, i19);
      int i20 = R.id.daysUntilYearEndText;
      TextView daysUntilYearEndText = ViewBindings.findChildViewById(view, i20);
      int i21 = R.id.civilDateText;
      TextView civilDateText = ViewBindings.findChildViewById(view, i21);
      int i22 = R.id.gregorianDateText;
      TextView gregorianDateText = ViewBindings.findChildViewById(view, i22);
      int i23 = R.id.persianDateText;
      TextView persianDateText = ViewBindings.findChildViewById(view, i23);
      int i24 = R.id.chineseZodiacName;
      TextView chineseZodiacName = ViewBindings.findChildViewById(view, i24);
      int i25 = R.id.persianZodiacName;
      TextView persianZodiacName = ViewBindings.findChildViewById(view, i25);

      if (chineseZodiacIcon == null || persianZodiacIcon == null || civilCard == null || gregorianCard == null || persianCard == null || eventsCard == null || dayPicker == null || monthPicker == null || yearPicker == null || contentLayout == null || civilDayText == null || gregorianDayText == null || weekdayText == null || persianDayText == null || relativeDayText == null || civilMonthText == null || gregorianMonthText == null || persianMonthText == null || daysSinceYearStartText == null || daysUntilYearEndText == null || civilDateText == null || gregorianDateText == null || persianDateText == null || chineseZodiacName == null || persianZodiacName == null) {
         // The nested conditional picks the first null view in declaration order, so only one ID
         // is reported even when several are missing; if every earlier view is present it falls
         // back to i25.
         String missing = view.getResources().getResourceName(chineseZodiacIcon == null ? i : persianZodiacIcon == null ? i2 : civilCard == null ? i3 : gregorianCard == null ? i4 : persianCard == null ? i5 : eventsCard == null ? i6 : dayPicker == null ? i7 : monthPicker == null ? i8 : yearPicker == null ? i9 : contentLayout == null ? i10 : civilDayText == null ? i11 : gregorianDayText == null ? i12 : weekdayText == null ? i13 : persianDayText == null ? i14 : relativeDayText == null ? i15 : civilMonthText == null ? i16 : gregorianMonthText == null ? i17 : persianMonthText == null ? i18 : daysSinceYearStartText == null ? i19 : daysUntilYearEndText == null ? i20 : civilDateText == null ? i21 : gregorianDateText == null ? i22 : persianDateText == null ? i23 : chineseZodiacName == null ? i24 : i25);
         throw new NullPointerException("Missing required view with ID: ".concat(missing));
      }

      // The inflated root must be a NestedScrollView, or this cast throws ClassCastException.
      NestedScrollView root = (NestedScrollView) view;
      binding = new DatePickerBinding(root, chineseZodiacIcon, persianZodiacIcon, civilCard, gregorianCard, persianCard, eventsCard, dayPicker, monthPicker, yearPicker, contentLayout, civilDayText, gregorianDayText, weekdayText, persianDayText, relativeDayText, civilMonthText, gregorianMonthText, persianMonthText, daysSinceYearStartText, daysUntilYearEndText, civilDateText, gregorianDateText, persianDateText, chineseZodiacName, persianZodiacName);

      // Without arguments, position stays null and the final else runs the Persian setup; an
      // absent key reads as 0, which does the same.
      Integer position = getArguments() != null ? getArguments().getInt("position", 0) : null;
      if (position != null && position == 0) {
         // Persian
         initPickers();
      } else if (position != null && position == 1) {
         // Gregorian
         calendar.AbstractDate today = CalendarUtils.getToday();
         // Years range from 100 before to 100 after the year of CalendarUtils.getToday(); wrapping
         // is off on all three wheels.
         binding.yearPicker.setMinValue(today.year - 100);
         binding.yearPicker.setMaxValue(today.year + 100);
         binding.yearPicker.setValue(today.year);
         binding.yearPicker.setWrapSelectorWheel(false);

         // Labels come from gregorianMonths, and the day range comes from getDaysInGregorianMonth.
         months = requireContext().getResources().getStringArray(R.array.gregorianMonths);

         binding.monthPicker.setMinValue(0);
         binding.monthPicker.setMaxValue(11);
         binding.monthPicker.setValue(today.month - 1);
         binding.monthPicker.setDisplayedValues(months);
         binding.monthPicker.setWrapSelectorWheel(false);

         binding.dayPicker.setMinValue(1);
         binding.dayPicker.setMaxValue(getDaysInGregorianMonth(binding.yearPicker.getValue(), binding.monthPicker.getValue() + 1));
         binding.dayPicker.setValue(today.day);
         binding.dayPicker.setWrapSelectorWheel(false);

         binding.yearPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 6));
         binding.monthPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 7));
         binding.dayPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 8));
         // Renders through updateFromPickersEnd, so the picker values are converted with flag 0.
         updateFromPickersEnd();
      } else if (position != null && position == 2) {
         // Islamic
         calendar.AbstractDate islamic = new CivilDate(CalendarUtils.getToday(), 1);
         binding.yearPicker.setMinValue(islamic.year - 100);
         binding.yearPicker.setMaxValue(islamic.year + 200);
         binding.yearPicker.setValue(islamic.year);
         binding.yearPicker.setWrapSelectorWheel(false);

         months = requireContext().getResources().getStringArray(R.array.hijriMonths);

         binding.monthPicker.setMinValue(0);
         binding.monthPicker.setMaxValue(11);
         binding.monthPicker.setValue(islamic.month - 1);
         binding.monthPicker.setDisplayedValues(months);
         binding.monthPicker.setWrapSelectorWheel(false);

         binding.dayPicker.setMinValue(1);
         // The day range comes from getDaysInIslamicMonth for the converted year and month just
         // set.
         binding.dayPicker.setMaxValue(getDaysInIslamicMonth(binding.yearPicker.getValue(), binding.monthPicker.getValue() + 1));
         binding.dayPicker.setValue(islamic.day);
         binding.dayPicker.setWrapSelectorWheel(false);

         binding.yearPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 0));
         binding.monthPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 1));
         binding.dayPicker.setOnValueChangedListener(new OnPickerChangeListener(this, 2));
         // Renders through updateFromPickersStart, so the picker values are converted with flag 1.
         updateFromPickersStart();
      } else {
         initPickers();
      }

      return root;
   }

   /**
    * Clears binding when the view is destroyed, so the fragment stops referencing the old views;
    * any later call that reads binding throws.
    */
   @Override
   public final void onDestroyView() {
      mCalled = true;
      binding = null;
   }
}
