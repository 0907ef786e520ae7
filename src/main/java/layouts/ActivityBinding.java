/*
 * Holds thirteen view references of the poet page as final fields set once by the constructor and
 * never changed. The class finds no views itself, so the caller must pass them in the
 * constructor's parameter order, and getRoot returns the top-level CoordinatorLayout.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/** Views of layout activity_poet (a poet's page), found by PoetActivity. */
public final class ActivityBinding {
    public final CoordinatorLayout root;
    public final LinearLayout layoutBio;
    public final MaterialButton bookmarkButton;
    public final MaterialButton bookmarkInfoButton;
    public final MaterialButton locationMapButton;
    public final ExtendedFloatingActionButton shareExtendedFab;
    public final MaterialButton buttonBioIntro;
    /**
     * Despite the name, this is a CircleImageView, so it shows an image rather than date text.
     */
    public final CircleImageView departureDate;
    public final MaterialButton buttonBioServer;
    /**
     * The page's only TabLayout.
     */
    public final TabLayout verse;
    public final TextView birthDate;
    public final TextView bioTitle;
    /**
     * The page's only ViewPager2.
     */
    public final ViewPager2 card;

    /**
     * Several parameters share a type (five MaterialButtons, two TextViews), so passing two of
     * them in swapped order still compiles but binds the wrong view to the field; null is stored
     * as is.
     */
    public ActivityBinding(CoordinatorLayout root, LinearLayout layoutBio, MaterialButton bookmarkButton, MaterialButton bookmarkInfoButton,
                           MaterialButton locationMapButton, ExtendedFloatingActionButton shareExtendedFab, MaterialButton buttonBioIntro,
                           CircleImageView departureDate, MaterialButton buttonBioServer, TabLayout verse, TextView birthDate,
                           TextView bioTitle, ViewPager2 card) {
        this.root = root;
        this.layoutBio = layoutBio;
        this.bookmarkButton = bookmarkButton;
        this.bookmarkInfoButton = bookmarkInfoButton;
        this.locationMapButton = locationMapButton;
        this.shareExtendedFab = shareExtendedFab;
        this.buttonBioIntro = buttonBioIntro;
        this.departureDate = departureDate;
        this.buttonBioServer = buttonBioServer;
        this.verse = verse;
        this.birthDate = birthDate;
        this.bioTitle = bioTitle;
        this.card = card;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
