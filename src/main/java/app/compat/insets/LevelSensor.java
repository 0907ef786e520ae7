package app.compat.insets;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tilt source of the level and ruler screens: reads the accelerometer, decides how the device is
 * held (LevelReading) and passes the tilt angles in degrees to the listener given to start().
 * While {@link #active} is set (the user tapped the level's display) readings are held back.
 */
public final class LevelSensor implements SensorEventListener {
    /** One sensor shared by the level and ruler screens, created on first use. */
    public static LevelSensor instance;

    public SensorManager sensorManager;
    public boolean isRunning;
    public boolean active;

    private InsetsAnimationProgressListener listener;

    public LevelSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public boolean isAvailable() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public void start(InsetsAnimationProgressListener progressListener) {
        listener = progressListener;
        if (!isAvailable()) {
            return;
        }
        isRunning = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || active || listener == null) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        LevelReading reading = readingOf(x, y, z);
        float[] angles = anglesOf(reading, x, y, z);
        listener.onProgress(reading, angles[0], angles[1], angles[2]);
    }

    /** Flat when gravity lies mostly along the screen's normal, else by the axis it lies along. */
    public static LevelReading readingOf(float x, float y, float z) {
        if (Math.abs(z) >= Math.max(Math.abs(x), Math.abs(y))) {
            return LevelReading.LANDING;
        }
        if (Math.abs(y) >= Math.abs(x)) {
            return y > 0 ? LevelReading.TOP : LevelReading.BOTTOM;
        }
        return x > 0 ? LevelReading.LEFT : LevelReading.RIGHT;
    }

    /**
     * Angles (degrees) for the level: flat, X and Y are the tilts along the screen's width and
     * height; upright, Z (portrait) or X (landscape) is the turn of the device in its own plane.
     */
    public static float[] anglesOf(LevelReading reading, float x, float y, float z) {
        float[] angles = new float[3];
        switch (reading) {
            case LANDING:
                angles[0] = (float) Math.toDegrees(Math.atan2(x, z));
                angles[1] = (float) Math.toDegrees(Math.atan2(y, z));
                break;
            case TOP:
                angles[2] = (float) Math.toDegrees(Math.atan2(x, y));
                break;
            case BOTTOM:
                angles[2] = (float) Math.toDegrees(Math.atan2(-x, -y));
                break;
            default:
                // LEFT and RIGHT: the level folds angles past 90 degrees, so both sides read alike.
                angles[0] = (float) Math.toDegrees(Math.atan2(y, x));
                break;
        }
        return angles;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
