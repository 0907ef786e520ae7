package app.obbefen.persepoliscalendar.ui.tools.profile;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.obbefen.persepoliscalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile screen shows its app bar and toolbar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileActivityTest {

  @Test
  public void showsAppBarAndToolbar() {
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    assertNotNull(activity.findViewById(R.id.appBar));
    assertNotNull(activity.findViewById(R.id.toolbar));
  }
}
