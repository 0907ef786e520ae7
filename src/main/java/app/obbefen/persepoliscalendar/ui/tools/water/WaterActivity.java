/*
 * Shows daily water intake for one Persian-calendar date: a wave gauge with a percentage, a text
 * summary of the amounts drunk, remaining and required, and a list of that day's records from the
 * database. onCreate looks up every view and reads the start date from the intent. If a body type
 * has already been chosen, it calls onDateSelected; otherwise it shows showBodyTypeDialog first.
 * onDateSelected is where the screen is rebuilt for a date. It stores year, month, day and
 * dateKey, replaces the month pager's adapter and page callback, rewires the date-dependent
 * buttons, and recomputes the gauge from the stored bodytype preference. That same preference
 * picks the item that the dialog preselects.
 */
package app.obbefen.persepoliscalendar.ui.tools.water;

import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.MultiActionDialogListener;
import app.ui.listeners.MultiTypeAdapter;
import app.ui.listeners.AppBarOffsetListener;
import app.ui.listeners.SelectionClickListener;
import app.ui.listeners.PageChangeDispatcher;
import app.ui.listeners.DispatchLambda;
import app.ui.listeners.WaterActionListener;
import app.ui.listeners.CloseActivityListener;

import app.calendar.pager.DateSelectionListener;
import app.calendar.pager.CalendarPagerAdapter;

import app.db.DatabaseHelper;

import views.ViewFinder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.R;

import com.bumptech.glide.GlideUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.orbitalsonic.waterwave.WaterWaveView;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import r2.WaterActivityBinding;
import calendar.PersianDate;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class WaterActivity extends AppCompatActivity implements DateSelectionListener{
    public static final int defaultIndex = 0;
    /**
     * Set once in onCreate after every view is found. Every method reads it again and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public WaterActivityBinding binding;
    /**
     * Date as year/month/day with no zero padding, e.g. 1402/1/5. It is the key for both database
     * queries in onDateSelected, so its format has to match how records were stored under it.
     */
    public String dateKey = "";

    /**
     * Defaults used until onCreate reads the intent extras, which fall back to the same 1402/1/1.
     */
    public int year = 1402;
    public int month = 1;
    public int day = 1;

    /**
     * Kept so the next onDateSelected call can remove the previous callback before it registers a
     * new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Rebuilds all date-dependent state and views, and may run many times for one activity. Called
     * before onCreate has built the binding, it throws at the first check.
     */
    @Override public final void onDateSelected(int year, int month, int day) {
        WaterActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.screen_enter);
        // This is the screen root itself, because onCreate passes rootView both as the root and as
        // coordinator, so the whole screen replays the entry animation on every date change.
        CoordinatorLayout coordinator = binding.coordinator;
        coordinator.startAnimation(loadAnimation);
        this.dateKey = year+"/"+month+"/"+day;
        this.year = year;
        this.month = month;
        this.day = day;

        final WaterActivityBinding waterBinding = binding;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // A fresh adapter is made for each date, so the pager's pages are rebuilt around the new
        // day, month and year.
        CalendarPagerAdapter calendarPagerAdapter = new CalendarPagerAdapter(supportFragmentManager, lifecycle, day, month, year, 0);
        ViewPager2 viewPager2 = waterBinding.viewpager;
        // After the adapter is set, the page index is (year − 1300) × 12 + month − 1; for example
        // 1402/3 gives 102 × 12 + 2 = 1226. Passing false jumps there without scrolling through
        // every page in between.
        viewPager2.setAdapter(calendarPagerAdapter);
        // One page per month, counted from the year 1300
        viewPager2.setCurrentItem(((year - 1300) * 12) + month + (-1), false);
        // Unregistering first keeps a single callback on the pager. Otherwise each call would add
        // another one, and every page change would be handled once for each earlier date.
        if (this.pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        // The new callback is built with this activity, and it is stored so the next call can
        // remove it.
        this.pageChangeCallback = new PageChangeDispatcher(0, this);
        viewPager2.registerOnPageChangeCallback(this.pageChangeCallback);
        WaterActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These listeners are created again on every call, each with this activity and a different
        // number.
        binding2.button.setOnClickListener(new WaterActionListener(this,1));
        WaterActivityBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.btnSelectDay.setOnClickListener(new WaterActionListener(this,2));
        WaterActivityBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This listener captures year, month and day as they are now. It has to be replaced
        // whenever the date changes, and this method does that.
        binding4.btnPlus.setOnClickListener(new MultiActionClickListener(this,year,month,day, 0));
        WaterActivityBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.button3.setOnClickListener(new WaterActionListener(this,3));
        // The month title is the month name, a space and the year, and it goes through
        // localizeDigits before it is shown.
        String monthName = GlideUtils.getPersianMonthNameAlt(this, month);
        String monthYear = monthName + ' ' + year;
        String monthTitle = GlideUtils.localizeDigits(monthYear);
        WaterActivityBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.textView5.setText(monthTitle);
        // The short date line is formatted from a PersianDate built from the same three values.
        String dateText = GlideUtils.formatPersianDateShort(this, new PersianDate(year, month, day));
        WaterActivityBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.textView8.setText(dateText);
        // drunk is the total that sumBookmarkTypes returns for dateKey; it is compared with the
        // daily target below.
        DatabaseHelper databaseHelper = new DatabaseHelper(this, 8);
        String dateKey = this.dateKey;
        int drunk = databaseHelper.sumBookmarkTypes(dateKey);
        // Daily target in millilitres: a bodytype preference of 0, which is also the default when
        // nothing is stored, gives 3700, and any other value gives 2700. This matches the order of
        // the two items in showBodyTypeDialog. The target is never 0, so the division below is
        // always defined.
        int defaultBodyFeel = app.util2.AppUtils.getPrefInt("bodytype",0) == 0 ? 3700 : 2700;
        WaterActivityBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The gauge's max is reset on each call, replacing the placeholder 100 from onCreate.
        binding8.wwv.setMax(defaultBodyFeel);
        // Below the target, the percentage uses integer division: 1000 of 2700 gives 100000 / 2700
        // = 37. At or above the target, the text is fixed at %100 and progress is capped at the
        // target, so the wave never goes past its max.
        if (defaultBodyFeel > drunk) {
            WaterActivityBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.txtInfo.setText("%" + (drunk * 100 / defaultBodyFeel));
            WaterActivityBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.wwv.setProgress(drunk);
        }else{
            WaterActivityBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.txtInfo.setText("%100");
            WaterActivityBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.wwv.setProgress(defaultBodyFeel);
        }
        WaterActivityBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;}

        String drunkText = AppUtils.joinInt(drunk, "نوشیده شده: "," میلی\u200cلیتر");
        // Remaining stays 0 when drunk is over the target, so 4000 against 3700 shows 0, not a
        // negative amount. At exactly the target the subtraction also gives 0.
        int notDrank=0;
        if (drunk<=defaultBodyFeel){
             notDrank= defaultBodyFeel-drunk;
        }
        String remainingText = AppUtils.joinInt( notDrank, "باقی مانده: "," میلی\u200cلیتر");
        String requiredText = AppUtils.joinInt(defaultBodyFeel, "مورد نیاز کلی: "," میلی\u200cلیتر");
        // A five-line summary: a heading, the amount drunk, the amount remaining, a fixed 2000 ml
        // minimum that does not depend on body type, and the body-type target.
        String s="نوشیدن آب روزانه: \n"+drunkText+"\n"+remainingText+"\n"+"حداقل مورد نیاز: 2000 میلی\u200cلیتر"+"\n"+requiredText;
        String infoText = GlideUtils.localizeDigits(s);
        binding9.txtDate.setText(infoText);
        String adapterDateKey = this.dateKey;
        // The list's records are fetched with the same dateKey and record type 1004, through a
        // second DatabaseHelper.
        int recordType = 1004;

        DatabaseHelper recordsHelper = new DatabaseHelper(this, 8);
        String listDateKey = this.dateKey;
        ArrayList records = recordsHelper.getBookmarksBySubject(listDateKey, recordType);

        // The adapter is replaced on each call, so the list holds only the records fetched for the
        // selected date. Its callback is set before the adapter is attached to the RecyclerView.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, adapterDateKey, records);
        multiTypeAdapter.callback = new DispatchLambda(0, this);
        WaterActivityBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding11.recyclerView;
        // The layout manager is also recreated on every call, together with the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * The two items at indices 0 and 1 match the 3700 and 2700 targets in onDateSelected, so their
     * order must not change. outsideTouchEnabled goes to setCancelable: with false, as on first
     * launch, a back press or an outside touch cannot dismiss the dialog. The same flag is also
     * passed to the negative button's listener.
     */
    public final void showBodyTypeDialog(Context context, boolean outsideTouchEnabled) {
        final String[] items = {"مردانه (نوشیدن روزانه 3700ml آب)", "زنانه (نوشیدن روزانه 2700ml آب)"};
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
        alertDialogBuilder.setTitle("فیزیک بدنی");
        alertDialogBuilder.setCancelable(outsideTouchEnabled);

        // The current preference preselects the matching item; with nothing stored it reads 0, the
        // 3700 item.
        final int intValue = app.util2.AppUtils.getPrefInt("bodytype", 0);
        // Holds the choice made in the list until a button is pressed
        final kotlin.jvm.internal.Ref.IntRef selection = new kotlin.jvm.internal.Ref.IntRef();
        selection.element = intValue;
       String[] items2 = items;
        DialogInterface.OnClickListener select= new  SelectionClickListener(selection, 1);
        alertDialogBuilder.setSingleChoiceItems(items2, intValue, select);
        // The positive listener gets the shared selection holder, so it sees the item tapped last
        // rather than the starting value.
        alertDialogBuilder.setPositiveButton(getString(2132017541),new MultiActionDialogListener(selection, 0, this));

        // The negative listener gets the cancelable flag and this activity, so it can act
        // differently for a dialog that cannot be dismissed.
        DialogInterface.OnClickListener click =new CloseActivityListener(outsideTouchEnabled, this);
        alertDialogBuilder.setNegativeButton(getString(2132017238), click);
        alertDialogBuilder.show();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoordinatorLayout rootView = null;
        // Each lookup below first stores its ID in i. A null result drops through to the exception
        // at the end, which names that view. All sixteen views have to be present before the
        // binding is built.
        View rootViewInf = getLayoutInflater().inflate(2131558461, null, false);
        int i = R.id.appbar;
        AppBarLayout appBar = ViewFinder.findChildViewById(rootViewInf, R.id.appbar);
        if (appBar != null) {
            i = R.id.backdrop;
            ImageView bg = ViewFinder.findChildViewById(rootViewInf, R.id.backdrop);
            if (bg != null) {
                i = R.id.btnNext;
                MaterialButton btnNext = ViewFinder.findChildViewById(rootViewInf, R.id.btnNext);
                if (btnNext != null) {
                    i = R.id.btnPlus;
                    ImageView plus = ViewFinder.findChildViewById(rootViewInf, R.id.btnPlus);
                    if (plus != null) {
                        i = R.id.btnPrev;
                        ImageView prev = ViewFinder.findChildViewById(rootViewInf, R.id.btnPrev);
                        if (prev != null) {
                            i = R.id.btnSelectDay;
                            ImageView selectDay = ViewFinder.findChildViewById(rootViewInf, R.id.btnSelectDay);
                            if (selectDay != null) {
                                i = R.id.btnSelectMonth;
                                MaterialButton selectMonth = ViewFinder.findChildViewById(rootViewInf, R.id.btnSelectMonth);
                                if (selectMonth != null) {
                                    i = R.id.button;
                                    ImageView btn = ViewFinder.findChildViewById(rootViewInf, R.id.button);
                                    if (btn != null) {
                                        i = R.id.button2;
                                        ImageView btn2 = ViewFinder.findChildViewById(rootViewInf, R.id.button2);
                                        if (btn2 != null) {
                                            i = R.id.button3;
                                            ImageView btn3 = ViewFinder.findChildViewById(rootViewInf, R.id.button3);
                                            if (btn3 != null) {
                                                i = R.id.collapsing_toolbar;
                                                CollapsingToolbarLayout ctbl = ViewFinder.findChildViewById(rootViewInf, R.id.collapsing_toolbar);
                                                if (ctbl != null) {
                                                    i = R.id.divide;
                                                    MaterialDivider mDiv = ViewFinder.findChildViewById(rootViewInf, R.id.divide);
                                                    if (mDiv != null) {
                                                        // The root is taken here and passed twice into the
                                                        // binding, once as the root and once as coordinator.
                                                        rootView = (CoordinatorLayout) rootViewInf;
                                                        i = R.id.recyclerView;
                                                        RecyclerView r = ViewFinder.findChildViewById(rootViewInf, R.id.recyclerView);
                                                        if (r != null) {
                                                            i = R.id.textView5;
                                                            TextView tv5 = ViewFinder.findChildViewById(rootViewInf, R.id.textView5);
                                                            if (tv5 != null) {
                                                                i = R.id.textView8;
                                                                TextView tv8 = ViewFinder.findChildViewById(rootViewInf, R.id.textView8);
                                                                if (tv8 != null) {
                                                                    i = R.id.toolbar;
                                                                    MaterialToolbar toolbar = ViewFinder.findChildViewById(rootViewInf, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        i = R.id.txtDate;
                                                                        TextView txtDate = ViewFinder.findChildViewById(rootViewInf, R.id.txtDate);
                                                                        if (txtDate != null) {
                                                                            i = R.id.txtInfo;
                                                                            TextView txtInfo = ViewFinder.findChildViewById(rootViewInf, R.id.txtInfo);
                                                                            if (txtInfo != null) {
                                                                                i = 2131362694;
                                                                                ViewPager2 viewpager = ViewFinder.findChildViewById(rootViewInf, 2131362694);
                                                                                if (viewpager != null) {
                                                                                    i = R.id.wwv;
                                                                                    WaterWaveView ww = ViewFinder.findChildViewById(rootViewInf, R.id.wwv);
                                                                                    if (ww != null) {
                                                                                        this.binding = new WaterActivityBinding(rootView, appBar, bg, btnNext, plus, prev, selectDay, selectMonth, btn, btn2, btn3, mDiv, rootView, r, tv5, tv8, txtDate, txtInfo, viewpager, ww);
                                                                                        setContentView(rootView);
                                                                                        // The start date comes from the intent; each missing
                                                                                        // extra falls back on its own, to 1402, 1 or 1.
                                                                                        this.year = getIntent().getIntExtra("FRG_YEAR", 1402);
                                                                                        this.month = getIntent().getIntExtra("FRG_MONTH", 1);
                                                                                        this.day = getIntent().getIntExtra("FRG_DAY", 1);

                                                                                        WaterActivityBinding binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        // These listeners do not depend on the date, so they
                                                                                        // are set once here, while onDateSelected sets the
                                                                                        // others again each time.
                                                                                        binding.btnPrev.setOnClickListener(new WaterActionListener(this,0));

                                                                                        binding.button2.setOnClickListener(new WaterActionListener(this,4));
                                                                                        // Placeholder gauge values that stay until
                                                                                        // onDateSelected sets the real target and progress.
                                                                                        binding.wwv.setMax(100);
                                                                                        binding.wwv.setProgress(10);

                                                                                        binding.btnNext.setOnClickListener(new WaterActionListener(this,5));
                                                                                        binding.btnSelectMonth.setOnClickListener(new WaterActionListener(this,6));

                                                                                        AppBarLayout appBarLayout =binding.appbar;
                                                                                        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(0, this));

                                                                                        // The body type has to be chosen once before the daily data is shown
                                                                                        if (app.util2.AppUtils.getPrefBoolean("bodytypeboolean")){
                                                                                            onDateSelected(this.year, this.month, this.day);
                                                                                        }else {
                                                                                            // Passing false makes the dialog non-cancelable, so
                                                                                            // it has to be answered before the daily view is
                                                                                            // built by this path.
                                                                                            showBodyTypeDialog(this, false);
                                                                                        }

                                                                                        // Read again after the branch above, with the same
                                                                                        // null check as every other read of binding.
                                                                                        WaterActivityBinding binding5 = this.binding;
                                                                                        if (binding5 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ImageView backdrop = binding5.backdrop;
                                                                                        Intrinsics.checkNotNullExpressionValue(backdrop, "backdrop");
                                                                                        // Glide load errors are caught and printed, so a
                                                                                        // backdrop failure does not stop onCreate.
                                                                                        try {com.bumptech.glide.Glide.with(this)
                                                                                                .load("file:///android_asset/pattern/drink.png")
                                                                                                .into(backdrop);} catch (Exception e3) {e3.printStackTrace();}
                                                                                        return;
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
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's ID, so the message
        // names it.
        String resourceName = rootViewInf.getResources().getResourceName(i);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }
}
