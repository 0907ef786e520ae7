/*
 * Shows a compass screen driven by the accelerometer and the magnetometer. onCreate checks for the
 * compass feature. Without it, the activity shows a toast and finishes. With it, onCreate builds a
 * CompassSensorListener and gives it the sensor manager, both sensors, its buffers and a callback
 * holding this activity. onStart and onResume register that listener for both sensors, and onPause
 * and onStop remove it; each is guarded by hasCompass, so none of them touches the listener when
 * it was never built.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate;

import app.countdown.CompassSensorListener;

import app.tasks.CompassCallback;

import androidx.appcompat.app.AppCompatActivity;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class CompassActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    public ImageView compassImage;
    public float azimuth;
    public CompassSensorListener orientationSensors;
    public boolean hasCompass;


    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558431);
        // 1 is the portrait orientation constant, so the screen does not rotate while the device
        // is turned.
        this.setRequestedOrientation(1);



        this.compassImage = this.findViewById(2131362207);
        if (!this.getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
            Toast.makeText(this.getApplicationContext(), "گوشی شما از این قابلیت پشتیبانی نمی کند", Toast.LENGTH_LONG).show();
            // With hasCompass false, each lifecycle method below skips the listener, which stays
            // null on this path.
            this.hasCompass = false;
            this.finish();
        } else {
            this.hasCompass = true;
            Toast.makeText(this, "برای عملکرد دقیق تر گوشی را چند ثانیه در جهات مختلف بچرخانید", Toast.LENGTH_LONG).show();
            final CompassSensorListener orientationSensors = new CompassSensorListener();
            // The buffers are sized for three-axis readings and for 3x3 matrices.
            orientationSensors.gravity = new float[3];
            orientationSensors.geomagnetic = new float[3];
            orientationSensors.rotationMatrix = new float[9];
            orientationSensors.inclinationMatrix = new float[9];
            final Object systemService = this.getSystemService("sensor");
            final SensorManager sensorManager = (SensorManager) systemService;
            orientationSensors.sensorManager = sensorManager;
            // Sensor types 1 and 2 are the accelerometer and the magnetic field sensor.
            orientationSensors.accelerometer = sensorManager.getDefaultSensor(1);
            orientationSensors.magnetometer = sensorManager.getDefaultSensor(2);
            this.orientationSensors = orientationSensors;
            // Set in onCreate, before onStart first registers the listener, so the callback holder
            // is in place before any sensor event can arrive.
            orientationSensors.activityHolder = new CompassCallback(18, this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.hasCompass) {
            final CompassSensorListener orientationSensors = this.orientationSensors;
            Intrinsics.checkNotNull(orientationSensors);
            // unregisterListener with only the listener removes it from every sensor, so this one
            // call drops both registrations.
            orientationSensors.sensorManager.unregisterListener(orientationSensors);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.hasCompass) {
            final CompassSensorListener orientationSensors = this.orientationSensors;
            Intrinsics.checkNotNull(orientationSensors);
            final SensorManager sensorManager = orientationSensors.sensorManager;
            // The same two registrations are made in onStart, and both onPause and onStop
            // unregister; SENSOR_DELAY_GAME sets the event rate for both sensors.
            sensorManager.registerListener(orientationSensors, orientationSensors.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(orientationSensors, orientationSensors.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.hasCompass) {
            final CompassSensorListener orientationSensors = this.orientationSensors;
            Intrinsics.checkNotNull(orientationSensors);
            final SensorManager sensorManager = orientationSensors.sensorManager;
            sensorManager.registerListener(orientationSensors, orientationSensors.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(orientationSensors, orientationSensors.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.hasCompass) {
            final CompassSensorListener orientationSensors = this.orientationSensors;
            Intrinsics.checkNotNull(orientationSensors);
            orientationSensors.sensorManager.unregisterListener(orientationSensors);
        }
    }
}
