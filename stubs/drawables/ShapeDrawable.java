// Stand-in for Material's com.google.android.material.badge.BadgeDrawable (the first commit's copy of Material's
// layout listener names it drawables.ShapeDrawable): a dot badge drawn at the top end corner of the view it is
// attached to.
package drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class ShapeDrawable extends android.graphics.drawable.Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    public ShapeDrawable() {
        this.paint.setColor(Color.RED);
    }

    /**
     * The library's updateBadgeCoordinates(anchor, customParent); only ever called under this name. Places the dot
     * on the top end corner of the anchor's drawing area (the bounds set just before).
     */
    public void attachToView(View anchor, FrameLayout customParent) {
        Rect area = getBounds();
        this.radius = 4f * anchor.getResources().getDisplayMetrics().density;
        boolean rtl = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        this.centerX = rtl ? area.left + this.radius : area.right - this.radius;
        this.centerY = area.top + this.radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.radius > 0f) {
            canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
