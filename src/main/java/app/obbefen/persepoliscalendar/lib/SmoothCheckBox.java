package app.obbefen.persepoliscalendar.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.countdown.CheckBoxRefresher;

/**
 * A round check box: an outlined circle when unchecked, a filled circle with a tick when
 * checked. Checking fills the circle (progress 0..1) and then draws the tick.
 */
public class SmoothCheckBox extends View implements Checkable {
    private boolean checked;
    /** Whether a check/uncheck animation is running. */
    public boolean isAnimating;
    /** How far the circle is filled, 0..1. */
    public float progress;
    /** Whether the tick is drawn. */
    public boolean drawTick;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /** Sets the state at once, without animation. */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        isAnimating = false;
        progress = checked ? 1f : 0f;
        drawTick = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Fills the circle, then shows the tick. */
    public void animateToChecked() {
        isAnimating = true;
        progress = 1f;
        post(new CheckBoxRefresher(this, 1));
        isAnimating = false;
    }

    /** Empties the circle and hides the tick. */
    public void animateToUnchecked() {
        isAnimating = true;
        progress = 0f;
        drawTick = false;
        post(new CheckBoxRefresher(this, 0));
        isAnimating = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f - 2;
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        if (progress > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF4CAF50);
            canvas.drawCircle(w / 2f, h / 2f, r * progress, paint);
        }
        if (drawTick) {
            tick.reset();
            tick.moveTo(w * 0.28f, h * 0.52f);
            tick.lineTo(w * 0.45f, h * 0.68f);
            tick.lineTo(w * 0.74f, h * 0.36f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
