/*
 * Holds the water screen's views as public final fields, filled once through the constructor. Four
 * extra fields alias views that are already held, so the same objects can be reached under a
 * second name. Callers must pass the views in the constructor's exact order.
 */
package r2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.orbitalsonic.waterwave.WaterWaveView;

/**
 * Views of the water screen (layout activity_water); WaterActivity looks them up and builds this
 * holder. The root is also kept as coordinator, the view the date-change animation runs on.
 */
public final class WaterActivityBinding {
    /**
     * The root view; getRoot returns this same object.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final ImageView backdrop;
    public final MaterialButton btnNext;
    public final ImageView btnPlus;
    public final ImageView btnPrev;
    public final ImageView btnSelectDay;
    public final MaterialButton btnSelectMonth;
    public final ImageView button;
    public final ImageView button2;
    public final ImageView button3;
    public final MaterialDivider divide;
    /**
     * This field is filled from its own argument and is not assigned from root, so it is the same
     * view only if the caller passes the same view for both.
     */
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final TextView textView5;
    public final TextView textView8;
    public final TextView txtDate;
    public final TextView txtInfo;
    public final ViewPager2 viewpager;
    public final WaterWaveView wwv;
    /** The same views under the names app/ui/listeners/AppBarOffsetListener reads. */
    public final ViewPager2 calendarPager;
    public final MaterialDivider toolbarDivider;
    public final TextView monthTitle;
    public final TextView toolbarTitle;

    /**
     * Many parameters share a type, such as several ImageViews, TextViews and MaterialButtons, so
     * swapping two arguments still compiles but gives fields the wrong views; keep call sites in
     * step with this order.
     */
    public WaterActivityBinding(CoordinatorLayout root, AppBarLayout appbar, ImageView backdrop, MaterialButton btnNext,
            ImageView btnPlus, ImageView btnPrev, ImageView btnSelectDay, MaterialButton btnSelectMonth, ImageView button,
            ImageView button2, ImageView button3, MaterialDivider divide, CoordinatorLayout coordinator,
            RecyclerView recyclerView, TextView textView5, TextView textView8, TextView txtDate, TextView txtInfo,
            ViewPager2 viewpager, WaterWaveView wwv) {
        this.root = root;
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.btnNext = btnNext;
        this.btnPlus = btnPlus;
        this.btnPrev = btnPrev;
        this.btnSelectDay = btnSelectDay;
        this.btnSelectMonth = btnSelectMonth;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.divide = divide;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.txtDate = txtDate;
        this.txtInfo = txtInfo;
        this.viewpager = viewpager;
        this.wwv = wwv;
        // The four alias fields below reuse the views passed for viewpager, divide, textView5 and
        // textView8, so each pair of fields points to one object and a change through either name
        // shows in both.
        this.calendarPager = viewpager;
        this.toolbarDivider = divide;
        this.monthTitle = textView5;
        this.toolbarTitle = textView8;
    }

    /**
     * Returns the stored root, the view a host sets as its content.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
