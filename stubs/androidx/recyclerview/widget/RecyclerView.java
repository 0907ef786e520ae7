// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds item views a page at a time (all of them where the
// list is as long as its content), keeps them (no recycling) and lays them out through its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private OnFlingListener onFlingListener;
    /** The scroll listeners (mScrollListeners; the first commit reads it by this obfuscated name). */
    public ArrayList K0;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    final State state = new State();
    private boolean dirty;
    private int pendingPosition = -1;
    /** How many more item views a long list creates when it is scrolled near the end of those it has. */
    private static final int PAGE = 200;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
            for (ViewHolder holder : holders) {
                this.adapter.onViewRecycled(holder);
            }
            holders.clear();
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        rebuild();
    }

    /** getAdapterPositionInRecyclerView (only called as H, app.tasks2.ClickDispatcher kind 28): the holder's position, or -1 when it is not bound here. */
    public int H(ViewHolder holder) {
        return holder.ownerRecyclerView == this ? holder.position : -1;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public OnFlingListener getOnFlingListener() {
        return onFlingListener;
    }

    public void setOnFlingListener(OnFlingListener listener) {
        this.onFlingListener = listener;
    }

    /** addOnScrollListener (called only under this obfuscated name). */
    public void h(OnScrollListener listener) {
        if (K0 == null) {
            K0 = new ArrayList();
        }
        K0.add(listener);
    }

    /** scrollToPosition (called only under this obfuscated name): scrolls so the item at the position starts the view. */
    public void e0(int position) {
        pendingPosition = position;
        createUpTo(position + PAGE);
        // Rows not laid out yet keep the position until the layout pass places them.
        if (!isLayoutRequested()) {
            applyPendingPosition();
        }
    }

    /** smoothScrollBy(dx, dy) (called only under this obfuscated name); the last argument is ignored. */
    public void g0(int dx, int dy, boolean withNestedScrolling) {
        scrollBy(dx, dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        int oldX = getScrollX();
        int oldY = getScrollY();
        int maxX = Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        int maxY = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int nx = Math.max(0, Math.min(x, maxX));
        int ny = Math.max(0, Math.min(y, maxY));
        super.scrollTo(nx, ny);
        if (nx + 2 * getWidth() >= contentWidth && ny + 2 * getHeight() >= contentHeight) {
            createUpTo(holders.size() + PAGE);
        }
        if ((nx != oldX || ny != oldY) && K0 != null) {
            for (Object listener : new ArrayList(K0)) {
                ((OnScrollListener) listener).onScrolled(this, nx - oldX, ny - oldY);
            }
        }
    }

    private int contentWidth;
    private int contentHeight;

    /** Drops the item views and creates and binds the first page of holders again. */
    void rebuild() {
        removeAllViews();
        if (adapter != null) {
            for (ViewHolder holder : holders) {
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        createUpTo(PAGE);
        invalidate();
    }

    /** Creates and binds the holders of the items before end that have none yet. */
    private void createUpTo(int end) {
        int stop = adapter == null ? 0 : Math.min(end, state.itemCount);
        if (holders.size() < stop) {
            for (int i = holders.size(); i < stop; i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this);
                holder.position = i;
                holder.ownerRecyclerView = this;
                adapter.onBindViewHolder(holder, i);
                holders.add(holder);
                View view = holder.itemView;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
            requestLayout();
        }
    }

    /** Binds the holders in the range again. */
    void rebind(int start, int count) {
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() != state.itemCount) {
            rebuild();
            return;
        }
        for (int i = start; i < start + count && i < holders.size(); i++) {
            if (i >= 0) {
                adapter.onBindViewHolder(holders.get(i), i);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private LayoutManager manager() {
        return layoutManager != null ? layoutManager : LinearLayoutManager.DEFAULT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no bound along its scroll axis the list is as long as its content: every item is laid out.
        if (MeasureSpec.getMode(manager().canScrollHorizontally() ? widthMeasureSpec : heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            createUpTo(state.itemCount);
        }
        int[] size = manager().measure(this, widthMeasureSpec, heightMeasureSpec);
        contentWidth = size[0];
        contentHeight = size[1];
        int w = resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        manager().layout(this, r - l, b - t);
        applyPendingPosition();
    }

    private void applyPendingPosition() {
        if (pendingPosition >= 0 && pendingPosition < holders.size() && getWidth() > 0) {
            View view = holders.get(pendingPosition).itemView;
            boolean horizontal = manager().canScrollHorizontally();
            scrollTo(horizontal ? view.getLeft() - getPaddingLeft() : 0, horizontal ? 0 : view.getTop() - getPaddingTop());
            pendingPosition = -1;
        }
    }

    /** Lays the item views out; the linear, grid and staggered managers place them in rows or columns. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** The adapter position of an item view, -1 if it is not one of this list's item views. */
        public int getPosition(View child) {
            if (recyclerView != null) {
                for (ViewHolder holder : recyclerView.holders) {
                    if (holder.itemView == child) {
                        return holder.position;
                    }
                }
            }
            return -1;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - margins(child)[0];
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - margins(child)[1];
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + margins(child)[2];
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + margins(child)[3];
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        static int[] margins(View child) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                return new int[]{m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
            }
            return new int[4];
        }

        /** Measures the children and returns the content size {width, height}. */
        abstract int[] measure(RecyclerView parent, int widthSpec, int heightSpec);

        /** Places the children in a parent of the given size. */
        abstract void layout(RecyclerView parent, int width, int height);
    }

    /** Creates and binds the item views; notify* makes its recycler views bind them again. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public long getItemId(int position) {
            return -1;
        }

        /** Told when a holder's view leaves the list, before the holder is dropped. */
        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(recyclerViews)) {
                view.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (RecyclerView view : new ArrayList<>(recyclerViews)) {
                view.rebind(start, count);
            }
        }

    }

    /** Holds one item view. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

    }

    /** Told when the view scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Handles flings. */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }


    /** Layout parameters of an item view. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** The state of a layout pass: how many items the adapter holds. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }
}
