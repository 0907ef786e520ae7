/*
 * Hosts a LevelEngine on a SurfaceView: the engine is built when the surface is first created,
 * resized on surface changes, paused when the window loses focus, and dropped when the surface is
 * destroyed. Because `level` is null before creation and after destruction, every callback checks
 * it first. updateTilt smooths incoming angles, turns them into slope percentages and bubble
 * offsets clamped to [-1, 1], and writes them into the engine. A tap inside the engine's hit area,
 * mapped for the current reading, toggles `flipped` and copies it to the activity's sensor.
 */
package app.obbefen.persepoliscalendar.lib.level.view;

import app.compat.insets.LevelReading;
import app.compat.insets.LevelSensor;

import engine.LevelEngine;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.navigate.LevelActivity;

public final class LevelView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public LevelEngine level;

    public LevelView(Context context, AttributeSet set) {
        super(context, set);
        getHolder().addCallback(this);
        setFocusable(true);
        setOnTouchListener(this);
    }

    /**
     * The reading's ordinal picks which angles are filtered; each uses new*0.3 + old*0.7, so with
     * a smoothed angle of 10 and rX of 20 the new smoothed value is 13.
     */
    public final void updateTilt(LevelReading reading, float rX, float rY, float rZ) {
        if(level == null) {
            return;
        }
        LevelEngine engine = level;
        // The orientation is switched before the lock check, so a changed reading is applied even
        // while the values are frozen.
        if(engine.reading != reading) {
            engine.setOrientation(reading);
        }
        // While locked, the angles and bubble positions keep their last values.
        if(engine.locked) {
            return;
        }
        // Bubble offsets are sin(angle) divided by maxSin, so an angle whose sine equals maxSin
        // reaches offset 1 before clamping.
        double maxSin = LevelEngine.maxSin;
        // low-pass filter on the incoming angles
        switch(engine.reading.ordinal()) {
            // Ordinal 0 tracks both axes: rY drives secondAngle and bubbleY, rX drives angle and
            // bubbleX.
            case 0:
                engine.secondAngle = Math.abs(engine.smoothedSecondAngle = rY * 0.3F + engine.smoothedSecondAngle * 0.7F);
                engine.bubbleY = Math.sin(Math.toRadians(rY)) / maxSin * 0.3F + engine.bubbleY * 0.7F;
                engine.angle = Math.abs(engine.smoothedAngle = rX * 0.3F + engine.smoothedAngle * 0.7F);
                engine.bubbleX = Math.sin(Math.toRadians(rX)) / maxSin * 0.3F + engine.bubbleX * 0.7F;
                // Folds angles past 90 back, so 120 becomes 60.
                if(engine.angle > 90.0F) {
                    engine.angle = 180 - engine.angle;
                }
                break;
            // Ordinals 1 and 3 use only rZ and move only the vertical bubble.
            case 1:
            case 3:
                engine.angle = Math.abs(engine.smoothedAngle = rZ * 0.3F + engine.smoothedAngle * 0.7F);
                engine.bubbleY = Math.sin(Math.toRadians(rZ)) / maxSin * 0.3F + engine.bubbleY * 0.7F;
                break;
            // Ordinals 2 and 4 use only rX and move only the horizontal bubble, with the same fold
            // past 90.
            case 2:
            case 4:
                engine.angle = Math.abs(engine.smoothedAngle = rX * 0.3F + engine.smoothedAngle * 0.7F);
                engine.bubbleX = Math.sin(Math.toRadians(rX)) / maxSin * 0.3F + engine.bubbleX * 0.7F;
                if(engine.angle > 90.0F) {
                    engine.angle = 180 - engine.angle;
                }
                break;
            default:
                break;
        }
        // convert the angles to a slope percentage, capped at 99.9
        engine.angle = (float) (Math.tan(engine.angle / 360F * 2F * Math.PI) * 100.0);
        float secondAngle = engine.secondAngle = (float) (Math.tan(engine.secondAngle / 360F * 2F * Math.PI) * 100.0);
        if(engine.angle > 99.9F) {
            engine.angle = 99.9F;
        }
        if(secondAngle > 99.9F) {
            engine.secondAngle = 99.9F;
        }
        // Keeps each bubble offset within [-1, 1].
        if(engine.bubbleY > 1.0) {
            engine.bubbleY = 1.0;
        } else if(engine.bubbleY < -1.0) {
            engine.bubbleY = -1.0;
        }
        if(engine.bubbleX > 1.0) {
            engine.bubbleX = 1.0;
        } else if(engine.bubbleX < -1.0) {
            engine.bubbleX = -1.0;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN is handled, but the method returns true for every event, so the view
        // consumes them all.
        if(event.getAction() == MotionEvent.ACTION_DOWN && level != null) {
            LevelEngine engine = level;
            assert engine != null;
            int x = (int) event.getX();
            int y = (int) event.getY();
            if(engine.canToggle) {
                Rect area;
                LevelReading reading = engine.reading;
                LevelReading reading2 = LevelReading.TOP;
                area = engine.hitRect;
                // The tap point is tested against hitRect for the current reading: TOP and LANDING
                // use it as is, BOTTOM mirrors y against the height, and RIGHT and LEFT rotate it
                // about the center. If no test matches, the method returns without toggling.
                if(!((reading == reading2 || reading == LevelReading.LANDING) && area.contains(x, y))) {
                    LevelReading reading3 = engine.reading;
                    LevelReading reading4 = LevelReading.BOTTOM;
                    area = engine.hitRect;
                    if(!((reading3 == reading4 && area.contains(x, engine.height - y))
                            || (engine.reading == LevelReading.RIGHT && area.contains(engine.centerX - (engine.centerY - y), engine.centerY - (x - engine.centerX))))) {
                        LevelReading reading5 = engine.reading;
                        LevelReading reading6 = LevelReading.LEFT;
                        area = engine.hitRect;
                        if(!(reading5 == reading6 && area.contains(engine.centerX - (engine.centerY - y), engine.height - (engine.centerY - (x - engine.centerX)))))
                            return true;
                    }
                }
                // Toggles flipped and copies the new value to the activity's sensor when one
                // exists.
                engine.flipped = !engine.flipped;
                LevelSensor sensor = LevelActivity.levelSensor;
                if(sensor != null) {
                    sensor.active = engine.flipped;
                }
            }
        }
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if(level == null) {
            return;
        }
        level.setPaused(!hasFocus);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if(level == null) {
            return;
        }
        LevelEngine engine = level;
        engine.width = width;
        engine.height = height;
        double h = height;
        double w = width;
        double min = Math.min(h, w);
        int margin = engine.margin;
        // The level size is the shorter side minus two margins, capped by the longer side minus
        // twice the space for margins, display and info. For 1080x1920 with margin 20,
        // displayPadding 10, displayHeight 100 and infoHeight 50: min(1040, 1920 - 460) = 1040.
        engine.levelMaxDimension = (int) Math.min(min - margin * 2, Math.max(h, w) - (margin * 3 + (engine.displayPadding * 2 + engine.displayHeight) + engine.infoHeight) * 2);
        // Reapplies the current orientation so the layout uses the new size.
        engine.setOrientation(engine.reading);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The engine is created only once per surface; its handler runs on the main looper.
        if(level != null) {
            return;
        }
        float frameDelay = LevelEngine.frameDelay;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        level = new LevelEngine(holder, context, handler);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if(level != null) {
            LevelEngine engine = level;
            assert engine != null;
            // Pauses the engine, then clears its tube, bubble and display references while holding
            // its lock, and drops it so the next surfaceCreated builds a fresh one.
            engine.setPaused(true);
            LevelEngine engine2 = level;
            assert engine2 != null;
            synchronized (engine2.lock) {
                engine2.horizontalTube = null;
                engine2.horizontalBubble = null;
                engine2.verticalTube = null;
                engine2.verticalBubble = null;
                engine2.centerTube = null;
                engine2.centerBubble = null;
                engine2.display = null;
            }
            level = null;
        }
        // Garbage collection is requested even when no engine existed.
        System.gc();
    }
}
