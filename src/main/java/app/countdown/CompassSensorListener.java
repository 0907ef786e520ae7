/*
 * Turns accelerometer and magnetometer events into a compass heading in degrees and hands it to a
 * CompassActivity. Each event smooths its own sensor's vector in place; then both smoothed vectors
 * feed SensorManager.getRotationMatrix and getOrientation to get the yaw. The heading is posted to
 * the activity's UI thread as an AzimuthUpdateTask, but only when activityHolder is set. The
 * arrays are assigned outside this class and must be allocated before any event arrives.
 */
package app.countdown;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.obbefen.persepoliscalendar.ui.tools.navigate.CompassActivity;

import app.tasks.CompassCallback;

import compass.AzimuthUpdateTask;

public final class CompassSensorListener implements SensorEventListener {
    public SensorManager sensorManager;

    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Smoothed sensor vectors, indexed 0 to 2, so each needs at least three elements; their values
     * carry over from event to event.
     */
    public float[] gravity;
    public float[] geomagnetic;

    /**
     * Outputs of getRotationMatrix; the platform needs 9 or 16 elements for a non-null matrix.
     */
    public float[] rotationMatrix;
    public float[] inclinationMatrix;

    public CompassCallback activityHolder;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Locks on this listener so two events cannot update the shared arrays at the same time.
        synchronized(this) {
            // Low-pass filter for the raw sensor readings
            final float alpha = 0.97f;

            // Each reading moves the stored value 3% toward the new one: a stored 0 with a reading
            // of 9.8 becomes 0.294, so values settle slowly and jitter is damped.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // Runs on every event, so until both vectors hold usable data this may return false,
            // and then no heading is sent.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                    gravity, geomagnetic);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float yaw = (float) Math.toDegrees(orientation[0]);
                float biasDeg = 0f;
                // Yaw from getOrientation lies between -180 and 180 degrees; adding 360 before %
                // 360 maps it into 0 to 360, so -90 becomes 270. biasDeg shifts the result and
                // changes nothing at 0.
                float azimuth = (yaw + biasDeg + 360) % 360;

                // Copied to a local so the null check and the use read the same reference;
                // holder.owner must be a CompassActivity or the cast throws.
                CompassCallback holder = activityHolder;
                if (holder != null) {
                    CompassActivity activity = (CompassActivity) holder.owner;
                    activity.runOnUiThread(new AzimuthUpdateTask(activity, azimuth));
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        return;
    }
}
