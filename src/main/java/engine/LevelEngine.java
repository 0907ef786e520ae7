/*
 * Runs a self-rescheduling draw loop on a Handler. The constructor posts the first frame, run
 * draws and reposts itself after frameDelay ms, and setPaused stops or restarts the chain. Layout
 * inputs (width, height, levelMaxDimension) and readings (angle, bubbleX, bubbleY) are public
 * fields that another class writes. setOrientation must follow any change of width or height,
 * since it derives the centre, the display rectangle and canToggle from them. draw and
 * setOrientation both hold lock, so a layout change never lands in the middle of a frame.
 */
package engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;

import app.compat.insets.LevelReading;

import java.util.Locale;

/**
 * Draws the spirit level on a LevelView's surface, one frame every {@link #frameDelay} ms on the
 * given handler: the tubes with their bubbles for the current LevelReading, and a display with the
 * slope in percent. LevelView writes the angles and bubble offsets (-1..1); tapping the display
 * (hitRect) flips {@link #flipped}, which holds the reading ({@link #locked}).
 */
public final class LevelEngine implements Runnable {
    /** Sine of the tilt that moves a bubble to the end of its tube. */
    public static double maxSin = Math.sin(Math.toRadians(15));
    /** Milliseconds between frames. */
    public static float frameDelay = 40F;

    /**
     * Held by setOrientation and by draw around the whole frame, so a new layout is applied
     * between frames.
     */
    public final Object lock = new Object();

    /**
     * Starts as LANDING, so the flat three-vial layout is drawn until setOrientation is called.
     */
    public LevelReading reading = LevelReading.LANDING;
    /**
     * Copied from flipped at the start of each frame in run. While it is set, the display text is
     * drawn at alpha 120 instead of 255.
     */
    public boolean locked;
    /**
     * True only after setOrientation has seen a positive width and height.
     */
    public boolean canToggle;
    public boolean flipped;

    public float angle;
    public float secondAngle;
    public float smoothedAngle;
    public float smoothedSecondAngle;
    /**
     * Expected in -1..1 and scaled by a tube's free travel. For example, with half 200 and t 40 on
     * an upright device, bubbleX 0.5 puts the bubble 0.5 * 160 = 80 px right of centre. Values are
     * not clamped.
     */
    public double bubbleX;
    public double bubbleY;

    /**
     * Surface size in px. draw skips the frame while either value is 0 or less.
     */
    public int width;
    public int height;
    public int centerX;
    public int centerY;
    public int margin;
    public int displayPadding;
    public int displayHeight;
    public int infoHeight;
    public int levelMaxDimension;
    /**
     * Recomputed by setOrientation. draw paints the display into exactly this rectangle and
     * centres the text in it.
     */
    public final Rect hitRect = new Rect();

    /**
     * Built once in the constructor. If horizontalTube is set to null, draw paints only the
     * background.
     */
    public Drawable horizontalTube;
    public Drawable horizontalBubble;
    public Drawable verticalTube;
    public Drawable verticalBubble;
    public Drawable centerTube;
    public Drawable centerBubble;
    public Drawable display;

    private final SurfaceHolder holder;
    private final Handler handler;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int tubeThickness;
    /**
     * Checked at the start of run, so a frame that was already queued does nothing after pausing.
     */
    private boolean paused;

    public LevelEngine(SurfaceHolder holder, Context context, Handler handler) {
        this.holder = holder;
        this.handler = handler;
        // Sizes are dp converted to px by the screen density and truncated. At density 2.5, margin
        // is 25 px, displayHeight 125 px and tubeThickness 100 px.
        float density = context.getResources().getDisplayMetrics().density;
        margin = (int) (10 * density);
        displayPadding = (int) (5 * density);
        displayHeight = (int) (50 * density);
        infoHeight = (int) (40 * density);
        tubeThickness = (int) (40 * density);
        horizontalTube = shape(Color.rgb(200, 230, 160), GradientDrawable.RECTANGLE);
        verticalTube = shape(Color.rgb(200, 230, 160), GradientDrawable.RECTANGLE);
        centerTube = shape(Color.rgb(200, 230, 160), GradientDrawable.OVAL);
        horizontalBubble = shape(Color.rgb(240, 255, 220), GradientDrawable.OVAL);
        verticalBubble = shape(Color.rgb(240, 255, 220), GradientDrawable.OVAL);
        centerBubble = shape(Color.rgb(240, 255, 220), GradientDrawable.OVAL);
        display = shape(Color.rgb(30, 40, 30), GradientDrawable.RECTANGLE);
        textPaint.setColor(Color.rgb(160, 255, 120));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text height is 60% of the display height, e.g. 0.6 * 125 = 75 px at density 2.5.
        textPaint.setTextSize(displayHeight * 0.6F);
        // Starts the loop at once. Frames draw nothing until width and height are positive.
        handler.post(this);
    }

    private static Drawable shape(int color, int kind) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(kind);
        drawable.setColor(color);
        // Every shape gets a 3 px dark grey outline that does not scale with density.
        drawable.setStroke(3, Color.DKGRAY);
        return drawable;
    }

    /** Takes the new way of holding the device and lays the level out for the current size. */
    public void setOrientation(LevelReading newReading) {
        synchronized (lock) {
            reading = newReading;
            centerX = width / 2;
            centerY = height / 2;
            // The display is at least three display heights wide. With levelMaxDimension 400 and
            // displayHeight 125, the width is max(200, 375) = 375 px.
            int displayWidth = Math.max(levelMaxDimension / 2, displayHeight * 3);
            // Places the display one margin below the tube area, which reaches levelMaxDimension/2
            // below the centre.
            int top = centerY + levelMaxDimension / 2 + margin;
            hitRect.set(centerX - displayWidth / 2, top, centerX + displayWidth / 2, top + displayHeight + displayPadding * 2);
            canToggle = width > 0 && height > 0;
        }
    }

    public void setPaused(boolean pause) {
        paused = pause;
        // Pending callbacks are removed first, so resuming cannot start a second chain next to one
        // that is already queued.
        handler.removeCallbacks(this);
        if (!pause) {
            handler.post(this);
        }
    }

    /** Text of the display: the slope in percent, both slopes when the device lies flat. */
    public String displayText() {
        // Locale.US forces a dot as the decimal mark. %.1f rounds, so 1.26 shows as 1.3.
        if (reading == LevelReading.LANDING) {
            return String.format(Locale.US, "%.1f  %.1f", angle, secondAngle);
        }
        return String.format(Locale.US, "%.1f", angle);
    }

    @Override
    public void run() {
        if (paused) {
            return;
        }
        // locked follows flipped only at frame boundaries, so a tap dims the display from the next
        // frame on.
        locked = flipped;
        draw();
        // Rescheduled after every frame, whether drawn or skipped; only setPaused breaks the
        // chain. The float delay is truncated to whole milliseconds.
        handler.postDelayed(this, (long) frameDelay);
    }

    private void draw() {
        if (width <= 0 || height <= 0) {
            return;
        }
        // lockCanvas can return null while the surface is not ready. The frame is then skipped,
        // and nothing needs unlocking.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            synchronized (lock) {
                canvas.drawColor(Color.rgb(60, 60, 60));
                // Returning here still runs the finally block, so a canvas holding only the
                // background is posted.
                if (horizontalTube == null) {
                    return;
                }
                int half = levelMaxDimension / 2;
                int t = tubeThickness / 2;
                if (reading == LevelReading.LANDING) {
                    // Flat device: a round vial of radius half/2 at the centre, one tube above it
                    // and one to its right. bubbleX moves bubbles sideways and bubbleY moves them
                    // vertically.
                    int r = half / 2;
                    centerTube.setBounds(centerX - r, centerY - r, centerX + r, centerY + r);
                    centerTube.draw(canvas);
                    // r - t is the free travel, so at an offset of ±1 the bubble touches the
                    // vial's edge. For example, half 200 and t 50 give r 100 and 50 px of travel.
                    place(centerBubble, centerX + (int) (bubbleX * (r - t)), centerY + (int) (bubbleY * (r - t)), t);
                    centerBubble.draw(canvas);
                    horizontalTube.setBounds(centerX - half, centerY - r - margin - 2 * t, centerX + half, centerY - r - margin);
                    horizontalTube.draw(canvas);
                    place(horizontalBubble, centerX + (int) (bubbleX * (half - t)), centerY - r - margin - t, t);
                    horizontalBubble.draw(canvas);
                    verticalTube.setBounds(centerX + r + margin, centerY - r, centerX + r + margin + 2 * t, centerY + r);
                    verticalTube.draw(canvas);
                    place(verticalBubble, centerX + r + margin + t, centerY + (int) (bubbleY * (r - t)), t);
                    verticalBubble.draw(canvas);
                } else {
                    // Upright device: a single centred tube, fed by bubbleY for TOP or BOTTOM and
                    // by bubbleX for every other reading.
                    double offset = (reading == LevelReading.TOP || reading == LevelReading.BOTTOM) ? bubbleY : bubbleX;
                    horizontalTube.setBounds(centerX - half, centerY - t, centerX + half, centerY + t);
                    horizontalTube.draw(canvas);
                    place(horizontalBubble, centerX + (int) (offset * (half - t)), centerY, t);
                    horizontalBubble.draw(canvas);
                }
                display.setBounds(hitRect);
                display.draw(canvas);
                textPaint.setAlpha(locked ? 120 : 255);
                canvas.drawText(displayText(), hitRect.centerX(), hitRect.centerY() + textPaint.getTextSize() / 3, textPaint);
            }
        } finally {
            // Posting in finally releases the surface even if drawing throws.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Centres a square with side 2*radius on (x, y).
     */
    private static void place(Drawable drawable, int x, int y, int radius) {
        drawable.setBounds(x - radius, y - radius, x + radius, y + radius);
    }
}
