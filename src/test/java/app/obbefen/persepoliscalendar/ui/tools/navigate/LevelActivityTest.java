/*
 * Checks the spirit level. The first test registers an accelerometer, opens the tile, brings the
 * LevelView's surface up by hand, then feeds 60 identical readings of a face-up tilt of 10 degrees
 * and expects the LANDING reading, a slope of 17.6 percent and the bubble moved to positive x. The
 * second test calls the static LevelSensor.readingOf and anglesOf directly, with no screen, for a
 * device held upright and turned 5 degrees in its own plane, in portrait and on its left side.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import app.compat.insets.LevelReading;
import app.compat.insets.LevelSensor;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.lib.level.view.LevelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import testutil.AppScreens;

/** The spirit level tile shows the slope, in percent, of the tilt the accelerometer reports. */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

  @Test
  public void tenDegreesOfTiltReadsAsSeventeenPointSixPercent() {
    Context context = RuntimeEnvironment.getApplication();
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    ShadowSensorManager sensors = shadowOf(sensorManager);
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    // Clears the shared LevelSensor.instance so the screen builds its own rather than one another
    // test left behind.
    LevelSensor.instance = null;

    LevelActivity activity = (LevelActivity) AppScreens.openTool("تراز");
    LevelView levelView = activity.findViewById(R.id.LevelView01);
    assertEquals(View.VISIBLE, levelView.getVisibility());
    // The surface comes up the way Android reports it to the view.
    levelView.surfaceCreated(levelView.getHolder());
    // Size reported for a 1080 by 1920 portrait surface; level must exist afterwards for the
    // checks below.
    levelView.surfaceChanged(levelView.getHolder(), 0, 1080, 1920);
    assertNotNull(levelView.level);

    // Lying on a table tilted 10 degrees about its long axis, held steady.
    float g = 9.81f;
    // x = 9.81·sin 10° ≈ 1.703 and z = 9.81·cos 10° ≈ 9.661; the slope x/z = tan 10° ≈ 0.1763,
    // read as 17.6 percent.
    double tilt = Math.toRadians(10);
    for (int i = 0; i < 60; i++) {
      sensors.sendSensorEventToListeners(event((float) (g * Math.sin(tilt)), 0f, (float) (g * Math.cos(tilt))));
    }

    // Gravity mostly along z, so the device is read as lying face up.
    assertEquals(LevelReading.LANDING, levelView.level.reading);
    assertEquals(17.6f, levelView.level.angle, 0.05f);
    assertTrue(levelView.level.displayText(), levelView.level.displayText().startsWith("17.6 "));
    // A positive x tilt moves the bubble to positive x.
    assertTrue(levelView.level.bubbleX > 0);
  }

  @Test
  public void heldUprightTheLevelReadsTheTurnInTheScreenPlane() {
    // Portrait, turned 5 degrees clockwise in its own plane; landscape on its left side.
    float g = 9.81f;
    double turn = Math.toRadians(5);
    // x = 9.81·sin 5° ≈ 0.855 and y = 9.81·cos 5° ≈ 9.773: gravity mostly along y reads as TOP,
    // and index 2 of the angles is the 5-degree turn.
    float x = (float) (g * Math.sin(turn));
    float y = (float) (g * Math.cos(turn));
    assertEquals(LevelReading.TOP, LevelSensor.readingOf(x, y, 0f));
    assertEquals(5f, LevelSensor.anglesOf(LevelReading.TOP, x, y, 0f)[2], 0.01f);
    // Swapping x and y puts gravity mostly along x, read as LEFT; there the turn is index 0.
    assertEquals(LevelReading.LEFT, LevelSensor.readingOf(y, x, 0f));
    assertEquals(5f, LevelSensor.anglesOf(LevelReading.LEFT, y, x, 0f)[0], 0.01f);
  }

  private static SensorEvent event(float x, float y, float z) {
    Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    return SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build();
  }
}
