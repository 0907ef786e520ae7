/*
 * One click listener that dispatches on kind. Kinds 0 and 1 build a multi-calendar text for a day
 * and hand it to a share helper. Kind 2 and every other kind toggle a bookmark row in the database
 * and then give feedback. The generic object fields carry whatever each kind needs, and each case
 * casts them back in the order its constructor stored them, so a kind that does not match its
 * arguments fails with a ClassCastException at click time.
 */
package app.calendar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.calendar.picker.DatePickerFragment;

import app.db.DatabaseHelper;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraDetailActivity;

import model.Bookmark;

import app.poem.Poem;

import app.tasks.DastanDetailBinding;

import calendar.CivilDate;
import calendar.PersianDate;

import holiday.CalendarEntry;
import holiday.Holidays;

import java.util.ArrayList;
import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    // kind: 0 share from calendar, 1 share from date picker, 2 verse bookmark, otherwise word bookmark
    public final int kind;
    /**
     * The slot meanings follow the casts in onClick. obj is the fragment (kinds 0 and 1), the
     * VerseActivity (kind 2) or the BooleanRef flag (otherwise). obj2 is the PersianDate, the
     * database name or the EvbetraDetailActivity. obj4 is the civil date, the Poem or the database
     * name. obj5 is the Islamic date, the BottomSheetDialog or the bookmark title.
     */
    public final Object obj;
    public final Object obj2;
    /**
     * In every kind this int is used as either the weekday index for the share text or the
     * bookmark type.
     */
    public final int obj3;
    public final Object obj4;
    public final Object obj5;

    /**
     * Fixes kind to 3, which reaches the default branch of onClick. finalI1 becomes the bookmark
     * type, dbName the bookmark subject and title the stored bookmark title.
     */
    public DispatchClickListener(BooleanRef bookmarked, EvbetraDetailActivity activity, int finalI1, String dbName, String title) {
        kind = 3;
        obj = bookmarked;
        obj2 = activity;
        obj3 = finalI1;
        obj4 = dbName;
        obj5 = title;
    }

    /**
     * Always kind 0. finalInt1 goes to obj3 and is passed to getWeekdayName for the first share line.
     */
    public DispatchClickListener(CalendarFragment calenderFragment, PersianDate persianDate, CivilDate civilDate, CivilDate islamicDate, final int finalInt1) {
        kind = 0;
        obj = calenderFragment;
        obj2 = persianDate;
        obj4 = civilDate;
        obj5 = islamicDate;
        obj3 = finalInt1;
    }

    /**
     * Only this constructor can produce kinds 1 and 2, because the other two fix kind to 3 and 0.
     * The caller's argument order must therefore match the casts that branch performs.
     */
    public DispatchClickListener(Object first, int index, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        obj = first;
        obj3 = index;
        obj2 = second;
        obj4 = third;
        obj5 = fourth;
    }

    @Override
    public final void onClick(View view) {
        Object strongTitle4 = this.obj5;
        int ii = obj3;
        Object strongTitle3 = this.obj4;
        Object strongTitle2 = this.obj2;
        Object strongTitle = this.obj;
        switch (kind) {
            case 0: {
                CalendarFragment fragment = (CalendarFragment) strongTitle;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PersianDate persianDate = (PersianDate) strongTitle2;
                Intrinsics.checkNotNullParameter(persianDate, "$persianDate");
                CivilDate civilDate = (CivilDate) strongTitle3;
                Intrinsics.checkNotNullParameter(civilDate, "$civilDate");
                CivilDate islamicDate = (CivilDate) strongTitle4;
                Intrinsics.checkNotNullParameter(islamicDate, "$islamicDate");
                // Each calendar's month and day are matched against its own holiday list, each
                // with a fresh context. The results are appended Persian, then Islamic, then
                // civil, and that is the order the event titles appear in the shared text.
                ArrayList list = new ArrayList<>();
                List persianEventsRef = Holidays.fixedHolidays;
                Context context = fragment.requireContext();
                List persianEvents = Holidays.fixedHolidays;
                int persianMonth = persianDate.month;
                int persianDay = persianDate.day;
                ArrayList persianList = Holidays.getHolidays(persianMonth, persianDay, context, persianEvents);
                Context context1 = fragment.requireContext();
                List civilEvents = Holidays.regionalHolidays;
                int civilMonth = civilDate.month;
                int civilDay = civilDate.day;
                ArrayList civilList = Holidays.getHolidays(civilMonth, civilDay, context1, civilEvents);
                Context context2 = fragment.requireContext();
                List islamicEvents = Holidays.shiftedHolidays;
                int islamicMonth = islamicDate.month;
                int islamicDay = islamicDate.day;
                ArrayList islamicList = Holidays.getHolidays(islamicMonth, islamicDay, context2, islamicEvents);
                list.addAll(persianList);
                list.addAll(islamicList);
                list.addAll(civilList);
                // hasEvents only guards the loop; an empty list would leave eventsText unchanged
                // either way.
                boolean hasEvents = !list.isEmpty();
                String eventsText = "";
                if (hasEvents) {
                    for (CalendarEntry entry : (ArrayList<CalendarEntry>) list) {
                        // Each title ends with a newline. With no events, eventsText stays empty
                        // and the text passed to localizeDigits ends in two newlines.
                        eventsText = eventsText + entry.title + '\n';
                    }
                }
                // The first line is the weekday name for index ii, a comma, then the Persian day,
                // month name and year.
                String dateText = com.bumptech.glide.GlideUtils.getWeekdayName(fragment.requireContext(), ii) + ", " + persianDay + " " + com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(fragment.requireContext(), persianMonth) + " " + persianDate.year;
                String civilText = civilDay + " " + com.bumptech.glide.GlideUtils.getPersianMonthNameShort(fragment.requireContext(), civilMonth) + " " + civilDate.year;
                String islamicDateString = islamicDay + " " + com.bumptech.glide.GlideUtils.getGregorianMonthName(fragment.requireContext(), islamicMonth) + " " + islamicDate.year;
                String shareTitle = fragment.requireContext().getString(2132017549);
                Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(...)");
                // The body is the three date lines, a blank line, then the event lines. The whole
                // string goes through localizeDigits in one call, so years, days and any digits in
                // event titles are handled alike.
                String shareText = com.bumptech.glide.GlideUtils.localizeDigits(dateText + "\n" + civilText + "\n" + islamicDateString + "\n\n" + eventsText);
                com.bumptech.glide.d_2.K(fragment.requireContext(), shareTitle, shareText);
                return;
            }
            case 1: {
                DatePickerFragment f = (DatePickerFragment) strongTitle;
                Intrinsics.checkNotNullParameter(f, "this$0");
                PersianDate persianDate = (PersianDate) strongTitle2;
                Intrinsics.checkNotNullParameter(persianDate, "$persianDate");
                CivilDate civilDate = (CivilDate) strongTitle3;
                Intrinsics.checkNotNullParameter(civilDate, "$civilDate");
                CivilDate islamicDate = (CivilDate) strongTitle4;
                Intrinsics.checkNotNullParameter(islamicDate, "$islamicDate");
                // Builds the same three date lines as kind 0 but skips the holiday lookup, so the
                // text has no blank line and no event section.
                String dateText = com.bumptech.glide.GlideUtils.getWeekdayName(f.requireContext(), ii) + ", " + persianDate.day + ' ' + com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(f.requireContext(), persianDate.month) + ' ' + persianDate.year;
                String civilText = civilDate.day + " " + com.bumptech.glide.GlideUtils.getPersianMonthNameShort(f.requireContext(), civilDate.month) + " " + civilDate.year;
                String islamicDateString = islamicDate.day + " " + com.bumptech.glide.GlideUtils.getGregorianMonthName(f.requireContext(), islamicDate.month) + " " + islamicDate.year;
                String shareTitle = f.requireContext().getString(2132017549);
                Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(...)");
                String shareText = dateText + '\n' + civilText + '\n' + islamicDateString;
                com.bumptech.glide.d_2.K(f.requireContext(), shareTitle, com.bumptech.glide.GlideUtils.localizeDigits(shareText));
                return;
            }
            case 2: {
                final int i1 = VerseActivity.DEFAULT_INDEX;
                final VerseActivity activity = (VerseActivity) strongTitle;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final String dbname = (String) strongTitle2;
                Intrinsics.checkNotNullParameter(dbname, "$dbname");
                Poem item = (Poem) strongTitle3;
                Intrinsics.checkNotNullParameter(item, "$item");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) strongTitle4;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Each database step constructs its own DatabaseHelper with the same argument 8;
                // this first one is used only for the existence check.
                final DatabaseHelper dbHelper = new DatabaseHelper((Context) activity, 8);
                final int finalInt1 = ii;
                // This is a toggle keyed by model 3011, this index and the database name. An
                // existing row is deleted; otherwise a row with the poem's title is inserted, so a
                // second click undoes the first.
                if (dbHelper.hasBookmarkForSubject(3011, finalInt1, dbname)) {
                    new DatabaseHelper((Context) activity, 8).deleteBookmarkForSubject(3011, finalInt1, dbname);
                    Toast.makeText(activity, "\u0627\u0632 \u0644\u06cc\u0633\u062a \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f", 0).show();
                } else {
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = item.title;
                    bookmark.model = 3011;
                    bookmark.type = finalInt1;
                    bookmark.subject = dbname;
                    new DatabaseHelper((Context) activity, 8).insertBookmark(bookmark);
                    Toast.makeText(activity, "\u0628\u0647 \u0644\u06cc\u0633\u062a \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", 0).show();
                }
                // The bottom sheet is dismissed after either branch, so the user sees only the
                // toast.
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                final int i1_2 = EvbetraDetailActivity.DEFAULT_INDEX;
                BooleanRef bookmarked = (BooleanRef) strongTitle;
                Intrinsics.checkNotNullParameter(bookmarked, "$bookmarked");
                final EvbetraDetailActivity activity2 = (EvbetraDetailActivity) strongTitle2;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String obj33 = (String) strongTitle3;
                // The lookup is keyed by model 3003, the index and obj4 as subject. The result is
                // stored in the shared BooleanRef, recording whether the bookmark existed when
                // this click happened.
                boolean hb = new DatabaseHelper((Context) activity2, 8).hasBookmarkForSubject(3003, ii, String.valueOf(obj33));
                bookmarked.element = hb;
                if (hb) {
                    new DatabaseHelper((Context) activity2, 8).deleteBookmarkForSubject(3003, ii, String.valueOf(obj33));
                    app.obbefen.persepoliscalendar.databinding.ActivityEvbetraDetailBinding binding = activity2.binding;
                    // A null binding means the activity's view binding was never assigned. The
                    // helper throws in that case, so the following throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.imageIcon).setImageResource(2131231242);
                } else {
                    final Bookmark bookmark2 = new Bookmark();
                    // String.valueOf on a null title or subject stores the text "null" rather than
                    // failing.
                    bookmark2.title = String.valueOf((String) strongTitle4);
                    bookmark2.subject = String.valueOf(obj33);
                    bookmark2.model = 3003;
                    bookmark2.type = ii;
                    new DatabaseHelper((Context) activity2, 8).insertBookmark(bookmark2);
                    app.obbefen.persepoliscalendar.databinding.ActivityEvbetraDetailBinding binding2 = activity2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding2.imageIcon).setImageResource(2131231240);
                }
                return;
            }
        }
    }
}
