/*
 * Handles clicks on the diary screen's navigation and add-note buttons by branching on kind and
 * forwarding to the owning DiaryActivity. Cases 0 and 1 move the activity's ViewPager2 back or
 * forward one page. Case 2 rebuilds the screen for today's Persian date through showDate. Case 3
 * and any other kind open the add-note dialog for the activity's current dateKey. The pager cases
 * need the activity's binding to be assigned before a click, or the click throws.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;

import com.google.android.gms.internal.ads.Ui;

import app.countdown.CalendarUtils;

import calendar.PersianDate;

public final class DiaryNavListener implements View.OnClickListener {
    public final DiaryActivity activity;
    // selects the button: previous, next, today or add note
    public final int kind;

    public DiaryNavListener(DiaryActivity diaryActivity, int kind) {
        this.kind = kind;
        this.activity = diaryActivity;
    }

    @Override
    public final void onClick(View view) {
        DiaryActivity diaryActivity = this.activity;
        switch (this.kind) {
            case 0:
                int prevFlag = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
                Ui prevBinding = diaryActivity.binding;
                // A null binding makes the Kotlin runtime throw an uninitialized-property
                // exception instead of a plain NullPointerException. The following throw only
                // keeps the branch from falling through.
                if (prevBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = (ViewPager2) prevBinding.o;
                // On page 0 this asks for item -1, which ViewPager2 clamps to the first page, so
                // the click has no effect there.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            case 1:
                int nextFlag = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
                Ui nextBinding = diaryActivity.binding;
                if (nextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = (ViewPager2) nextBinding.o;
                // On the last page the requested index is one past the end, which ViewPager2
                // clamps, so the click has no effect.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 2:
                int todayFlag = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
                PersianDate today = CalendarUtils.getTodayDate();
                // Today's date is split into year, month and day so it is shown through the same
                // path as any other date.
                diaryActivity.showDate(today.year, today.month, today.day);
                return;
            case 3:
                int addFlag = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
                // Passing the activity's dateKey means the new note is attached to the date
                // currently on screen.
                diaryActivity.showAddNoteDialog(diaryActivity, diaryActivity.dateKey);
                return;
            // Unknown kinds fall back to the same add-note behaviour as case 3.
            default:
                int addFlag2 = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
                diaryActivity.showAddNoteDialog(diaryActivity, diaryActivity.dateKey);
        }
    }
}
