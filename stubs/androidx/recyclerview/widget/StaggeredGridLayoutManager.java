// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: vertical columns, each item placed in the shortest column.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures and then places each visible child in the currently shortest column, the leftmost one
 * on ties, stacking down from the top padding.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    /**
     * The library's constructor also takes an orientation; this stub only lays out vertical
     * columns.
     */
    public StaggeredGridLayoutManager(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int columnWidth(RecyclerView parent, int width) {
        return Math.max(0, width - parent.getPaddingLeft() - parent.getPaddingRight()) / spanCount;
    }

    private int[] place(RecyclerView parent, int columnWidth, boolean layout) {
        int[] heights = new int[spanCount];
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int[] m = margins(child);
            int col = 0;
            for (int c = 1; c < spanCount; c++) {
                if (heights[c] < heights[col]) {
                    col = c;
                }
            }
            if (!layout) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int w = Math.max(0, columnWidth - m[0] - m[2]);
                int ws = lp.width >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(w, columnWidth > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
                int hs = lp.height >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                child.measure(ws, hs);
            } else {
                int left = parent.getPaddingLeft() + col * columnWidth + m[0];
                int top = parent.getPaddingTop() + heights[col] + m[1];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            heights[col] += child.getMeasuredHeight() + m[1] + m[3];
        }
        return heights;
    }

    @Override
    int[] measure(RecyclerView parent, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.getSize(widthSpec);
        int cw = columnWidth(parent, width);
        int[] heights = place(parent, cw, false);
        int max = 0;
        for (int h : heights) {
            max = Math.max(max, h);
        }
        return new int[]{cw * spanCount, max};
    }

    @Override
    void layout(RecyclerView parent, int width, int height) {
        place(parent, columnWidth(parent, width), true);
    }
}
