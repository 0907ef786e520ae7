/*
 * Builds the profile screen directly and checks that its app bar and toolbar views exist.
 */
package app.obbefen.persepoliscalendar.ui.tools.profile;

import static org.junit.Assert.assertNotNull;

import app.obbefen.persepoliscalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile screen shows its app bar and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

  @Test
  public void showsAppBarAndToolbar() {
    // Started through Robolectric without the tools tile, with no intent extras.
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    assertNotNull(activity.findViewById(R.id.appBar));
    assertNotNull(activity.findViewById(R.id.toolbar));
  }
}
