// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (elevation part), named only by com/bumptech/glide/MiscHelpers.kt
// (setBackgroundElevation/updateParentElevation, no caller).
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeBackground extends Drawable {
    /** The drawable's state (MaterialShapeDrawableState). */
    public final State drawableState = new State();

    public static class State {
        /** ElevationOverlayProvider, null when the drawable has none. */
        public ElevationOverlay elevationOverlay;
        public float elevation;
        public float parentAbsoluteElevation;
    }

    public static class ElevationOverlay {
        public boolean themeOverlayEnabled;
    }

    public void setElevation(float elevation) {
        if (drawableState.elevation != elevation) {
            drawableState.elevation = elevation;
            refreshElevation();
        }
    }

    /** Redraws with the new elevation. */
    public void refreshElevation() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
