/*
 * Checks that the ruler tile sizes its ruler from the vertical dpi under the xxhdpi qualifier:
 * pixels per millimetre are ydpi / 25.4, and the 32nd-inch step, the text size and a 10 mm tick
 * length all follow from that, while the level view in the layout stays invisible.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import app.obbefen.persepoliscalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ruler.RulerView;
import testutil.AppScreens;

/** The ruler tile draws the ruler at the screen's real size: pixels per millimetre from the vertical dpi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class RulerActivityTest {

  @Test
  public void rulerScaleFollowsTheScreenDensity() {
    RulerActivity activity = (RulerActivity) AppScreens.openTool("خط‌کش");
    ViewGroup surface = activity.findViewById(R.id.surface);
    // The RulerView is the surface's last child.
    RulerView ruler = (RulerView) surface.getChildAt(surface.getChildCount() - 1);
    float ydpi = activity.getResources().getDisplayMetrics().ydpi;
    // 25.4 mm per inch; at 480 dpi, for example, this is about 18.90 pixels per mm.
    double ppmm = ydpi / 25.4;

    assertEquals(ppmm, ruler.pixelsPerMm, 0.01);
    // A 32nd of an inch is 25.4 / 32 = 0.79375 mm, times pixels per mm.
    assertEquals(25.4 * ppmm / 32, ruler.pixelsPer32ndInch, 0.01);
    // The text size is 2.5 mm, cast to int, which cuts off the fraction.
    assertEquals((int) (ppmm * 2.5), ruler.textSize);
    // A tick at a 10 mm mark is 8 mm long.
    assertEquals(ppmm * 8, ruler.mmTickLength(10), 0.01);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.LevelView01).getVisibility());
  }
}
