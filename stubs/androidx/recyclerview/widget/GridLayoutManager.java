// Stand-in for androidx.recyclerview.widget.GridLayoutManager: places the items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = Math.max(1, spanCount);
    }
}
