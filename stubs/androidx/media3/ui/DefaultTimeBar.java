// Stand-in for androidx.media3.ui.DefaultTimeBar: a bar showing the played and buffered part of the current item.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    private final Paint background = new Paint();
    private final Paint buffered = new Paint();
    private final Paint played = new Paint();
    private long position;
    private long bufferedPosition;
    private long duration;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0x33FFFFFF);
        buffered.setColor(0xCCFFFFFF);
        played.setColor(0xFFFFFFFF);
    }

    public void setPosition(long value) {
        position = value;
        invalidate();
    }

    public void setBufferedPosition(long value) {
        bufferedPosition = value;
        invalidate();
    }

    /** A duration of zero or less (unknown) draws an empty bar. */
    public void setDuration(long value) {
        duration = value;
        invalidate();
    }

    /** A static of the library read into an unused local (the default bar height in dp). */
    public static final int v0 = 4;
    /** Whether the user is dragging the scrubber. */
    public boolean scrubbing;

    /** stopScrubbing(canceled) as the posted stop runnable calls it; only ever called by this letter. */
    public void d(boolean canceled) {
        scrubbing = false;
        invalidate();
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (26 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float barHeight = 4 * getResources().getDisplayMetrics().density;
        float top = (getHeight() - barHeight) / 2f;
        float left = getPaddingLeft();
        canvas.drawRect(left, top, left + w, top + barHeight, background);
        if (duration > 0) {
            float b = left + w * Math.min(1f, bufferedPosition / (float) duration);
            float p = left + w * Math.min(1f, position / (float) duration);
            canvas.drawRect(left, top, b, top + barHeight, buffered);
            canvas.drawRect(left, top, p, top + barHeight, played);
        }
    }
}
