// Stand-in for com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView: shows a bitmap scaled by the minimum
// scale type (centre-inside or centre-crop), zoomable by pinch and double tap, movable by dragging.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private Bitmap bitmap;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float maxScale = 2f;
    private float scale;
    private float centerX, centerY;
    private boolean ready;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScaleClamped(scale * detector.getScaleFactor());
                return true;
            }
        });
        // No onFling is handled, so panning stops as soon as the finger lifts, unlike the library,
        // which keeps the image gliding with fling momentum.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                centerX += dx / scale;
                centerY += dy / scale;
                clampCenter();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Jumps straight to the new scale, with the centre kept as far as the clamp
                // allows, unlike the library, which by default animates the zoom toward the tapped
                // point.
                setScaleClamped(scale < minScale() * 1.5f ? Math.max(minScale() * 2f, maxScale) : minScale());
                return true;
            }
        });
    }

    public final void setImage(ImageSource source) {
        bitmap = source.bitmap;
        ready = false;
        resetScale();
        invalidate();
    }

    public final void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        resetScale();
        invalidate();
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final float getScale() {
        return scale;
    }

    public final boolean isReady() {
        return ready;
    }

    private float minScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        float sx = getWidth() / (float) bitmap.getWidth();
        float sy = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private void resetScale() {
        if (bitmap == null) return;
        scale = minScale();
        centerX = bitmap.getWidth() / 2f;
        centerY = bitmap.getHeight() / 2f;
        ready = getWidth() > 0;
    }

    private void setScaleClamped(float s) {
        float min = minScale();
        scale = Math.max(min, Math.min(Math.max(maxScale, min), s));
        clampCenter();
        invalidate();
    }

    private void clampCenter() {
        if (bitmap == null) return;
        float halfW = getWidth() / 2f / scale, halfH = getHeight() / 2f / scale;
        centerX = bitmap.getWidth() <= 2 * halfW ? bitmap.getWidth() / 2f : Math.max(halfW, Math.min(bitmap.getWidth() - halfW, centerX));
        centerY = bitmap.getHeight() <= 2 * halfH ? bitmap.getHeight() / 2f : Math.max(halfH, Math.min(bitmap.getHeight() - halfH, centerY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0) return;
        if (!ready) resetScale();
        matrix.reset();
        matrix.postTranslate(-centerX, -centerY);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
