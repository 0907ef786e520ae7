/*
 * Wraps a core constraint Barrier widget so it can be used as a layout helper. init builds the
 * widget, resets its type, margin and gone-widget flag, and stores the same instance as both
 * helperWidget and the inherited widget. The margin and gone-widget accessors read and write that
 * instance directly. The chosen type is only copied onto a widget when updateWidgetType runs,
 * after start/end types are resolved against the layout direction.
 */
package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class Barrier extends ConstraintHelper {
    /**
     * Null until init runs, so the margin and gone-widget accessors need init to have run first.
     */
    public androidx.constraintlayout.core.widgets.Barrier helperWidget;
    public int type;
    public int resolvedType;

    @Override
    public final void init(AttributeSet attrs) {
        androidx.constraintlayout.core.widgets.Barrier barrier = new androidx.constraintlayout.core.widgets.Barrier();
        barrier.barrierType = 0;
        barrier.allowsGoneWidget = true;
        barrier.margin = 0;
        barrier.resolved = false;
        this.helperWidget = barrier;
        // Both fields point at one object, so later changes made through helperWidget are seen by
        // the base class too.
        this.widget = barrier;
        refresh();
    }

    public boolean getAllowsGoneWidget() {
        return this.helperWidget.allowsGoneWidget;
    }

    public int getMargin() {
        return this.helperWidget.margin;
    }

    /**
     * Returns the type as set, not resolvedType, so 5 and 6 come back unresolved.
     */
    public int getType() {
        return this.type;
    }

    @Override
    public final void updateWidgetType(ConstraintWidget widget, boolean isRtl) {
        // Types 5 and 6 are start/end and map to left/right depending on layout direction
        this.resolvedType = this.type;
        // With isRtl true, type 5 resolves to 1 and type 6 to 0; with isRtl false, 5 resolves to 0
        // and 6 to 1; any other type passes through unchanged.
        if (isRtl) {
            if (this.type == 5) {
                this.resolvedType = 1;
            } else if (this.type == 6) {
                this.resolvedType = 0;
            }
        } else if (this.type == 5) {
            this.resolvedType = 0;
        } else if (this.type == 6) {
            this.resolvedType = 1;
        }
        // resolvedType is still stored when the widget is not a core Barrier, but nothing is
        // pushed to that widget.
        if (widget instanceof androidx.constraintlayout.core.widgets.Barrier) {
            ((androidx.constraintlayout.core.widgets.Barrier) widget).barrierType = this.resolvedType;
        }
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.helperWidget.allowsGoneWidget = allowsGoneWidget;
    }

    public void setDpMargin(int margin) {
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values, e.g. 3dp
        // at density 1.5 gives 4.5 + 0.5 = 5.0, so 5px.
        int margin2 = (int) ((margin * getResources().getDisplayMetrics().density) + 0.5f);
        this.helperWidget.margin = margin2;
    }

    public void setMargin(int margin) {
        this.helperWidget.margin = margin;
    }

    public void setType(int type) {
        // Does not touch the widget; the new value only reaches it through updateWidgetType.
        this.type = type;
    }

    public Barrier(Context context) {
        super(context);
    }
}
