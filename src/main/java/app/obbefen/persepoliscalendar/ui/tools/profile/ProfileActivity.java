/*
 * Checks that the inflated layout contains an app bar and a toolbar, then sets the root as the
 * content view with no further setup.
 */
package app.obbefen.persepoliscalendar.ui.tools.profile;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

public final class ProfileActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(2131558451, null, false);
    // Each required view must be present; otherwise fail with the missing view's resource name.
    int missingId = 2131361884;
    if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
      missingId = 2131362598;
      if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
        setContentView((CoordinatorLayout) view);
        return;
      }
    }
    // missingId still holds the first ID whose lookup returned null, so the exception message
    // names that view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
