/*
 * Reacts to layout changes in a way chosen by kind, casting target to the type that kind expects.
 * For any kind other than 0, target is treated as a FloatingView. When its content view is
 * visible, that view's drawing rectangle becomes the bounds of the view's shadow drawable, and the
 * drawable is then attached to the view.
 */
package app.layout.listener;

import app.anim.FloatingView;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import drawables.ShapeDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            }
            default: {
                // Keep the drawable's bounds in step with the visible view
                FloatingView fab = (FloatingView) this.target;
                // Zero is View.VISIBLE, so for hidden or gone views the drawable keeps its old
                // bounds.
                if (fab.contentView.getVisibility() == 0) {
                    ShapeDrawable shadowDrawable = fab.shadowDrawable;
                    if (shadowDrawable != null) {
                        Rect fabRect = new Rect();
                        View view = fab.contentView;
                        // The rectangle is in the view's own coordinates, offset by its scroll
                        // position, so the drawable is sized to match the view and not its place
                        // in the parent.
                        view.getDrawingRect(fabRect);
                        shadowDrawable.setBounds(fabRect);
                        shadowDrawable.attachToView(view, null);
                    }
                }
            }
        }
    }
}
