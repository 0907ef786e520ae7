// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a frame whose children without layout_gravity sit below an AppBarLayout child, as the scrolling-view behaviour places them; others by gravity and margins.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private AppBarLayout appBar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout && getChildAt(i).getVisibility() != View.GONE) {
                return (AppBarLayout) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Every child without layout_gravity is moved below the first visible AppBarLayout and given
     * the height left under it. The library does this only for children whose layout_behavior is
     * the scrolling-view behaviour, and this stub never consults its Behavior.
     */
    private boolean belowAppBar(View child, AppBarLayout bar) {
        return bar != null && child != bar && ((LayoutParams) child.getLayoutParams()).gravity == -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppBarLayout bar = appBar();
        if (bar == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int barHeight = bar.getMeasuredHeight();
        int room = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - barHeight);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (belowAppBar(child, bar) && child.getVisibility() != View.GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int ws = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int hs = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                        lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(ws, hs);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppBarLayout bar = appBar();
        if (bar == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (belowAppBar(child, bar) && child.getVisibility() != View.GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int t = bar.getBottom() + lp.topMargin;
                child.layout(child.getLeft(), t, child.getLeft() + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            }
        }
    }

    /** Interaction behaviour of one child view. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }
    }
}
