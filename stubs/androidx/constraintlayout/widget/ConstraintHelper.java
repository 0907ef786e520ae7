// Stand-in for androidx.constraintlayout.widget.ConstraintHelper: an invisible view that holds a helper widget (such as a barrier) for the constraint layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public abstract class ConstraintHelper extends View {
    /** The helper widget (mHelperWidget). */
    public ConstraintWidget widget;

    public ConstraintHelper(Context context) {
        super(context);
        init(null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
    }

    /** Lets the subclass set up the widget for the layout direction before layout. */
    public void updateWidgetType(ConstraintWidget widget, boolean isRtl) {
    }

    public void refresh() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widget != null) {
            updateWidgetType(widget, getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        }
        setMeasuredDimension(0, 0);
    }
}
