// Stand-in for com.orbitalsonic.waterwave.WaterWaveView: a round gauge filled with moving water up to progress/max,
// with the percentage written in the middle. The short-named members are the ones the callers use.
package com.orbitalsonic.waterwave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class WaterWaveView extends View {
    private int max = 100;
    private int progress;
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path circle = new Path();
    /** Wave phase offset. */
    public float D;
    /** Phase step per tick. */
    public float E = 0.1f;
    /** Delay between ticks, in ms. */
    public long G = 30;
    /** Handler the wave loop is posted on. */
    public final Handler I = new Handler(Looper.getMainLooper());
    /** Handler that redraws the view when sent a message. */
    public final Handler J = new Handler(Looper.getMainLooper(), msg -> {
        invalidate();
        return true;
    });
    /** Whether the wave loop keeps running. */
    public boolean b0;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            D = E + D;
            a();
            android.os.Message.obtain(J).sendToTarget();
            if (b0) I.postDelayed(this, G);
        }
    };

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setColor(Color.rgb(0x29, 0x9B, 0xE8));
        ringPaint.setColor(Color.rgb(0x1E, 0x6F, 0xB0));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.rgb(0x10, 0x3A, 0x5C));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        a();
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        a();
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Rebuilds the wave path for the current size, level and phase. */
    public void a() {
        int w = getWidth(), h = getHeight();
        wave.reset();
        if (w == 0 || h == 0) return;
        float level = h - h * (progress / (float) max);
        float amplitude = h * 0.03f;
        wave.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / w + D));
        }
        wave.lineTo(w, h);
        wave.close();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        b0 = true;
        I.postDelayed(tick, G);
    }

    @Override
    protected void onDetachedFromWindow() {
        b0 = false;
        I.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        textPaint.setTextSize(Math.min(w, h) / 5f);
        a();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        int save = canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, waterPaint);
        canvas.restoreToCount(save);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - ringPaint.getStrokeWidth() / 2f, ringPaint);
        int percent = Math.round(progress * 100f / max);
        canvas.drawText(percent + "%", w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
