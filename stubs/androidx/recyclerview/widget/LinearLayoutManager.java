// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: places the items one after another, vertically (1) or horizontally (0).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures the children, then places them in lines of spanCount cells along the scroll axis, one
 * cell per line in a plain linear list; layout reuses the sizes that measure produced.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    static final LinearLayoutManager DEFAULT = new LinearLayoutManager(VERTICAL);

    int orientation;
    int spanCount = 1;

    /**
     * The library has no constructor without a Context; here any int is taken as the orientation,
     * with no check that it is 0 or 1.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * reverseLayout and context are ignored, so items always run from the start edge, unlike the
     * library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /** The adapter position of the first item view at least partly on screen (the list's scroll taken off), -1 when none. */
    public int findFirstVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        boolean vertical = orientation == VERTICAL;
        int start = vertical ? recyclerView.getScrollY() + recyclerView.getPaddingTop() : recyclerView.getScrollX() + recyclerView.getPaddingLeft();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getVisibility() != View.GONE && (vertical ? child.getBottom() : child.getRight()) > start) {
                return getPosition(child);
            }
        }
        return -1;
    }

    private static int childSpec(int lpSize, int available) {
        if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return available > 0 ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (lpSize >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        }
        return available > 0 ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** Cross-axis room of one span: the parent's size along the cross axis divided by the span count. */
    private int spanSize(RecyclerView parent, int crossSpec, boolean vertical) {
        int size = View.MeasureSpec.getSize(crossSpec)
                - (vertical ? parent.getPaddingLeft() + parent.getPaddingRight() : parent.getPaddingTop() + parent.getPaddingBottom());
        if (View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED || size <= 0) {
            return 0;
        }
        return size / spanCount;
    }

    @Override
    int[] measure(RecyclerView parent, int widthSpec, int heightSpec) {
        boolean vertical = orientation == VERTICAL;
        int span = spanSize(parent, vertical ? widthSpec : heightSpec, vertical);
        int main = 0;
        int cross = 0;
        int line = 0;
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int[] m = margins(child);
            if (vertical) {
                child.measure(childSpec(lp.width, span > 0 ? span - m[0] - m[2] : 0), childSpec(lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, 0));
                line = Math.max(line, child.getMeasuredHeight() + m[1] + m[3]);
                cross = Math.max(cross, (child.getMeasuredWidth() + m[0] + m[2]) * Math.min(spanCount, n));
            } else {
                child.measure(childSpec(lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width, 0), childSpec(lp.height, span > 0 ? span - m[1] - m[3] : 0));
                line = Math.max(line, child.getMeasuredWidth() + m[0] + m[2]);
                cross = Math.max(cross, (child.getMeasuredHeight() + m[1] + m[3]) * Math.min(spanCount, n));
            }
            if (i % spanCount == spanCount - 1 || i == n - 1) {
                main += line;
                line = 0;
            }
        }
        return vertical ? new int[]{cross, main} : new int[]{main, cross};
    }

    @Override
    void layout(RecyclerView parent, int width, int height) {
        boolean vertical = orientation == VERTICAL;
        int spanRoom = vertical ? (width - parent.getPaddingLeft() - parent.getPaddingRight()) / spanCount
                : (height - parent.getPaddingTop() - parent.getPaddingBottom()) / spanCount;
        int pos = vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
        int line = 0;
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            int[] m = margins(child);
            int col = i % spanCount;
            if (child.getVisibility() != View.GONE) {
                if (vertical) {
                    int left = parent.getPaddingLeft() + col * spanRoom + m[0];
                    int top = pos + m[1];
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    line = Math.max(line, child.getMeasuredHeight() + m[1] + m[3]);
                } else {
                    int left = pos + m[0];
                    int top = parent.getPaddingTop() + col * spanRoom + m[1];
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    line = Math.max(line, child.getMeasuredWidth() + m[0] + m[2]);
                }
            }
            if (col == spanCount - 1 || i == n - 1) {
                pos += line;
                line = 0;
            }
        }
    }
}
