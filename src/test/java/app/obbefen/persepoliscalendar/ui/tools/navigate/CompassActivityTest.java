/*
 * Checks the compass screen opened from its tile. With the compass feature declared and an
 * accelerometer and magnetometer registered, steady readings from a device lying flat with its top
 * towards east give an azimuth of 90 and a dial turned to -90. Without that feature the screen
 * shows a not-supported toast and finishes.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/** The compass tile turns its dial against the heading the accelerometer and magnetometer give. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

  @Test
  public void dialPointsNorthWhenTheDeviceFacesEast() {
    Context context = RuntimeEnvironment.getApplication();
    // Declares the compass feature; the second test leaves it undeclared to reach the
    // not-supported path.
    shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.sensor.compass", true);
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    ShadowSensorManager sensors = shadowOf(sensorManager);
    // event() looks these sensors up with getDefaultSensor, so both are registered before any
    // event is built.
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

    CompassActivity activity = (CompassActivity) AppScreens.openTool("قطب‌نما");

    // Lying flat, top edge towards east: gravity along z, the field points north (-x) and down.
    // Held steady for a moment, so the smoothed readings settle.
    for (int i = 0; i < 100; i++) {
      // Gravity +z means lying face up; a field of -30 along x and -40 along z is horizontal
      // towards -x plus a downward part.
      sensors.sendSensorEventToListeners(event(sensorManager, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f));
      sensors.sendSensorEventToListeners(event(sensorManager, Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f));
    }
    // Runs whatever the sensor listener posted to the main thread before the dial is read.
    shadowOf(activity.getMainLooper()).idle();

    assertEquals(90f, activity.azimuth, 0.5f);
    // The dial turns opposite the heading, so 90 degrees of azimuth gives -90 degrees of rotation.
    assertEquals(-90f, activity.compassImage.getRotation(), 0.5f);
  }

  @Test
  public void withoutACompassTheScreenSaysSoAndCloses() {
    // No feature and no sensors are set up here.
    CompassActivity activity = (CompassActivity) AppScreens.openTool("قطب‌نما");
    assertTrue(activity.isFinishing());
    assertEquals("گوشی شما از این قابلیت پشتیبانی نمی کند", ShadowToast.getTextOfLatestToast());
  }

  private static SensorEvent event(SensorManager manager, int type, float x, float y, float z) {
    Sensor sensor = manager.getDefaultSensor(type);
    return SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build();
  }
}
