/*
 * Shows one Persian calendar date on a diary screen: a month pager, month and date labels,
 * navigation buttons, and the diary entries stored for that date, or an empty view with an
 * add-note button when there are none. onCreate builds the view binding by hand, reads the start
 * date from the launching intent and passes it to showDate. showDate does all the per-date work
 * and can run again for another date, replacing what an earlier call set up. It keeps the shown
 * date in dateKey, year, month and day. showAddNoteDialog builds a separate note dialog.
 */
package app.obbefen.persepoliscalendar.ui.tools.diary;

import app.tasks2.EmptyDialogListener;

import app.ui.listeners.AppBarOffsetListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.PageChangeDispatcher;

import app.calendar.pager.CalendarPagerAdapter;

import app.db.DatabaseHelper;

import calendar.ui.DiaryNavigable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import summary.EventAdapter;

import diary.DiaryNavListener;
import diary.ItemActionLambda;

import views.ViewFinder;

import calendar.PersianDate;

import androidx.appcompat.app.AppCompatActivity;

import app.obbefen.persepoliscalendar.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideUtils;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;

/**
 * Implements DiaryNavigable; each listener and pager callback built in showDate is handed this
 * activity.
 */
public final class DiaryActivity extends AppCompatActivity implements DiaryNavigable {

    public static final int defaultFlag = 0;
    /**
     * Null until onCreate assigns it; every read below goes through a null check that throws
     * UninitializedPropertyAccessException, so calling showDate before onCreate fails at once
     * instead of continuing.
     */
    public Ui binding;
    
    /**
     * Built as year/month/day with no zero padding, so 1402, 1, 5 gives "1402/1/5"; showDate looks
     * diaries up by this exact string, so stored entries match only when they use the same form.
     */
    public String dateKey = "";
    /**
     * These defaults equal the intent fallbacks in onCreate, so the screen opens on 1402/1/1 when
     * no date is passed.
     */
    public int year = 1402;
    public int month = 1;
    public int day = 1;
    /**
     * Holds the callback currently on the pager, so the next showDate call can unregister it
     * before adding a new one.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * The dialog is not cancelable, so back presses and taps outside do not close it; only its
     * buttons do.
     */
    public final void showAddNoteDialog(Context context, String value) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(false);
        builder.setTitle(2132017277);
        // The content view is inflated from dialog_note with no parent, and the same instance goes
        // to the dialog and to the save listener.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_note, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        builder.setView(inflate);
        // The save listener receives the inflated view, the context, the value passed in and this
        // activity.
        builder.setPositiveButton(context.getString(R.string.save), new DialogClickListener(inflate, context, value, this, 5));
        builder.setNegativeButton(context.getString(R.string.cancel2), new EmptyDialogListener(3));
        builder.show();
    }

    /**
     * Moves the screen to the given date and rebuilds what depends on it: pager adapter and
     * position, header labels, button listeners and the notes list. A second call replaces rather
     * than adds, because the old pager callback is unregistered first and each setOnClickListener
     * replaces the view's previous listener.
     */
    public final void showDate(int year, int month, int day) {
        Ui ui = this.binding;
        Ui obj;
        if (ui != null) {
            obj = ui;
        } else {
            // This null guard repeats before every binding read in this method; a null binding
            // throws here and nothing further runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The animation starts before the content changes, but the rest of the method runs on the
        // same thread before the next frame is drawn, so it is the new date's content that slides
        // in.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        ((CoordinatorLayout) obj.k).startAnimation(loadAnimation);
        // dateKey must be set before the database query further down, which reads it instead of
        // the parameters.
        this.dateKey = year + "/" + month + "/" + day;
        this.year = year;
        this.month = month;
        this.day = day;
        Ui ui2 = this.binding;
        if (ui2 != null) {
            obj = ui2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // A fresh adapter is made on every call from the activity's fragment manager and lifecycle
        // plus the chosen date.
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(supportFragmentManager, lifecycle, day, month, year, 2);
        final ViewPager2 viewPager2 = (ViewPager2) obj.o;
        // Without unregistering the previous callback, each call would leave one more callback
        // attached to the same pager.
        if (this.pageCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(this.pageCallback);
        }
        // The adapter is set before the page jump below so the target index falls within the new
        // adapter's pages.
        viewPager2.setAdapter(pagerAdapter);
        // One page per month, counted from the first month of year 1300
        viewPager2.setCurrentItem(((year - 1300) * 12) + (month - 1), false);
        // Worked example for the jump above: year 1402 and month 3 give (102 * 12) + 2 = 1226, and
        // month 1 of year 1300 gives page 0.
        this.pageCallback = new PageChangeDispatcher(1, this);
        viewPager2.registerOnPageChangeCallback(this.pageCallback);
        // The one MultiActionClickListener among the buttons wired below captures this call's
        // year, month and day, which is why the listeners are rebuilt on every call rather than
        // set once in onCreate.
        Ui ui3 = this.binding;
        if (ui3 != null) {
            obj = ui3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) obj.g).setOnClickListener(new DiaryNavListener(this, 0));
        Ui ui4 = this.binding;
        if (ui4 != null) {
            obj = ui4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) obj.f).setOnClickListener(new DiaryNavListener(this, 1));
        Ui ui5 = this.binding;
        if (ui5 != null) {
            obj = ui5;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) obj.d).setOnClickListener(new MultiActionClickListener(this, year, month, day, 2));
        Ui ui6 = this.binding;
        if (ui6 != null) {
            obj = ui6;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) obj.h).setOnClickListener(new DiaryNavListener(this, 2));
        // Month name and year are joined with a space before digit localisation, so the year's
        // digits are converted along with the name.
        String monthName = GlideUtils.getPersianMonthNameAlt(this, month);
        Ui ui7 = this.binding;
        if (ui7 != null) {
            obj = ui7;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) obj.m).setText(GlideUtils.localizeDigits(monthName + " " + year));
        // This label shows the full date formatted through a PersianDate, while the label above
        // shows only month and year.
        Ui ui8 = this.binding;
        Ui ui9;
        if (ui8 != null) {
            ui9 = ui8;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ui9.n).setText(GlideUtils.formatPersianDateShort(this, new PersianDate(year, month, day)));
        Ui ui10 = this.binding;
        if (ui10 != null) {
            ui9 = ui10;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) ui9.c).setOnClickListener(new DiaryNavListener(this, 3));
        // Diaries are read synchronously inside this method, keyed by dateKey as assigned above.
        DatabaseHelper databaseHelper = new DatabaseHelper(this, 9);
        ArrayList diariesBySubject = databaseHelper.getDiariesBySubject(this.dateKey);
        // No diaries: show the empty view, hide the list and wire the add-note button, then return
        // early; the list keeps whatever adapter an earlier call gave it, only hidden.
        if (diariesBySubject.isEmpty()) {
            Ui ui11 = this.binding;
            if (ui11 != null) {
                ui9 = ui11;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((NestedScrollView) ui9.i).setVisibility(View.VISIBLE);
            Ui ui12 = this.binding;
            if (ui12 != null) {
                ui9 = ui12;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) ui9.l).setVisibility(View.GONE);
            Ui ui13 = this.binding;
            if (ui13 != null) {
                ui9 = ui13;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) ui9.e).setOnClickListener(new DiaryNavListener(this, 4));
            return;
        }
        // With diaries, the two visibilities flip and a new EventAdapter over the fetched list
        // replaces the list's adapter.
        Ui ui14 = this.binding;
        if (ui14 != null) {
            ui9 = ui14;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NestedScrollView) ui9.i).setVisibility(View.GONE);
        Ui ui15 = this.binding;
        if (ui15 != null) {
            ui9 = ui15;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) ui9.l).setVisibility(View.VISIBLE);
        EventAdapter eventAdapter = new EventAdapter(this, diariesBySubject);
        // Both item callbacks are handed this activity and differ only by the code 0 or 1; they
        // are set on the adapter before it is attached below.
        eventAdapter.playerView = new ItemActionLambda(this, 0);
        eventAdapter.extra = new ItemActionLambda(this, 1);
        Ui ui16 = this.binding;
        if (ui16 != null) {
            ui9 = ui16;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new layout manager is made on each call, along with the adapter it is paired with.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = (RecyclerView) ui9.l;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(eventAdapter);
    }

    /**
     * Binds the layout by hand: each required view is looked up in turn and id holds the ID of the
     * lookup in progress, so the first null result falls through the nested ifs to the
     * NullPointerException at the end, which names that resource. Once every view is found the
     * binding is built, the start date is read from the intent and shown, and the backdrop image
     * is loaded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_diary, null, false);
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findViewById(inflate, R.id.app_bar);
        if (appBarLayout != null) {
            id = R.id.backdrop;
            ImageView imageView = (ImageView) ViewFinder.findViewById(inflate, R.id.backdrop);
            if (imageView != null) {
                id = R.id.btn_today;
                ImageView imageView2 = (ImageView) ViewFinder.findViewById(inflate, R.id.btn_today);
                if (imageView2 != null) {
                    id = R.id.btnShare;
                    ImageView imageView3 = (ImageView) ViewFinder.findViewById(inflate, R.id.btnShare);
                    if (imageView3 != null) {
                        id = R.id.button_add_note;
                        MaterialButton materialButton = (MaterialButton) ViewFinder.findViewById(inflate, R.id.button_add_note);
                        if (materialButton != null) {
                            id = R.id.button_next;
                            ImageView imageView4 = (ImageView) ViewFinder.findViewById(inflate, R.id.button_next);
                            if (imageView4 != null) {
                                id = R.id.button_previous;
                                ImageView imageView5 = (ImageView) ViewFinder.findViewById(inflate, R.id.button_previous);
                                if (imageView5 != null) {
                                    id = R.id.date_picker_button;
                                    ImageView imageView6 = (ImageView) ViewFinder.findViewById(inflate, R.id.date_picker_button);
                                    if (imageView6 != null) {
                                        id = R.id.empty_view;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findViewById(inflate, R.id.empty_view);
                                        if (nestedScrollView != null) {
                                            id = R.id.ground;
                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findViewById(inflate, R.id.ground);
                                            if (collapsingToolbarLayout != null) {
                                                id = R.id.header_divider;
                                                MaterialDivider materialDivider = (MaterialDivider) ViewFinder.findViewById(inflate, R.id.header_divider);
                                                if (materialDivider != null) {
                                                    // The inflated root is itself the CoordinatorLayout,
                                                    // so it is cast rather than looked up, and it fills
                                                    // two slots of the binding.
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                    id = R.id.notes_view;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(inflate, R.id.notes_view);
                                                    if (recyclerView != null) {
                                                        id = R.id.text_month;
                                                        TextView textView = (TextView) ViewFinder.findViewById(inflate, R.id.text_month);
                                                        if (textView != null) {
                                                            id = R.id.text_selected_date;
                                                            TextView textView2 = (TextView) ViewFinder.findViewById(inflate, R.id.text_selected_date);
                                                            if (textView2 != null) {
                                                                id = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findViewById(inflate, R.id.toolbar);
                                                                if (materialToolbar != null) {
                                                                    id = R.id.toolbar_title;
                                                                    TextView textView3 = (TextView) ViewFinder.findViewById(inflate, R.id.toolbar_title);
                                                                    if (textView3 != null) {
                                                                        id = R.id.pager;
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewById(inflate, R.id.pager);
                                                                        if (viewPager2 != null) {
                                                                            this.binding = new Ui(coordinatorLayout, appBarLayout, imageView, imageView2, imageView3, materialButton, imageView4, imageView5, imageView6, nestedScrollView, materialDivider, coordinatorLayout, recyclerView, textView, textView2, viewPager2);
                                                                            setContentView(coordinatorLayout);
                                                                            // Missing extras fall back to 1402/1/1, the same
                                                                            // values as the field defaults.
                                                                            this.year = getIntent().getIntExtra("FRG_YEAR", 1402);
                                                                            this.month = getIntent().getIntExtra("FRG_MONTH", 1);
                                                                            this.day = getIntent().getIntExtra("FRG_DAY", 1);
                                                                            Ui ui = this.binding;
                                                                            if (ui != null) {
                                                                                ((AppBarLayout) ui.a).addOnOffsetChangedListener(new AppBarOffsetListener(2, this));
                                                                                // The first date goes through the same showDate path
                                                                                // as later moves, so the pager, labels, listeners
                                                                                // and list all come from one place.
                                                                                showDate(this.year, this.month, this.day);
                                                                                Ui ui2 = this.binding;
                                                                                if (ui2 != null) {
                                                                                    ImageView imageView7 = (ImageView) ui2.b;
                                                                                    Intrinsics.checkNotNullExpressionValue(imageView7, "backdrop");
                                                                                    // The backdrop is loaded from the app's assets
                                                                                    // through Glide; an exception thrown while starting
                                                                                    // the load is printed and swallowed, so the screen
                                                                                    // still opens without the image.
                                                                                    try {
                                                                                        Glide.with(this).load("file:///android_asset/pattern/diary.png").into(imageView7);
                                                                                        return;
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

}
