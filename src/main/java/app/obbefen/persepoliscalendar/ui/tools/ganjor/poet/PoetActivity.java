/*
 * Shows one poet's page and provides a static helper that opens a map location. onCreate checks
 * and binds its views, records the requested id as history, and finds the poem entry whose catId
 * matches that id. From that entry's author it derives a database file, reads the first poet
 * record from it, and fills in the title, subtitle and avatar. A three-tab pager is then linked to
 * the tabs, and each button gets a listener built from the id, the matched entry, the poet record
 * or the database name. The bookmark icon reflects a stored lookup whose result is shared with the
 * bookmark listener through a mutable holder.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.poet;

import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import app.calendar.pager.ClickHandler;

import layouts.ActivityBinding;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util2.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.poem.Poem;

import de.hdodenhof.circleimageview.CircleImageView;

import app.elvivex.poetphotos.BioClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.picker.MultiClickListener;

import app.ui.bookmarks.BookmarkClickListener;

import app.ui.dates.ActionClickListener;

import app.db.DatabaseHelper;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PoetActivity extends AppCompatActivity {
    /** Kotlin's compose-stability marker ($stable) of the original class; read by the merged click listeners. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate only after every required view is found; until then it is null, which
     * is why each read below checks it before use.
     */
    public ActivityBinding binding;

    /**
     * Builds a geo URI by plain concatenation. Latitude "35.7", longitude "51.4" and query "x"
     * give geo:35.7,51.4?q=x, with the strings inserted as given. context must be non-null, or
     * checkNotNullParameter throws before anything starts.
     */
    public static void openMapLocation(Context context, String query, String latitude, String longitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + query);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Pinning the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is absent, and that exception is what leads
            // to the fallback in the catch.
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
            return;
        }
        catch(ActivityNotFoundException ignored) {
            // A duration of 0 is Toast.LENGTH_SHORT. The store page is then opened with an
            // unpinned VIEW intent. This second startActivity sits outside the try, so any
            // exception it raises goes to the caller.
            Toast.makeText(context, "Please install Google Maps", 0).show();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated unattached so that setContentView can install its root. The later
        // cast expects that root to be a CoordinatorLayout.
        View view = this.getLayoutInflater().inflate(2131558442, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361906;
        // missingId is updated before each lookup, so the first null result falls through to the
        // final throw with that view's id. The RecyclerView and the toolbar are only checked for
        // presence and are not stored.
        LinearLayout bioLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131361906);
        if (bioLayout != null) {
            missingId = 2131361908;
            MaterialButton bookmarkButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361908);
            if (bookmarkButton != null) {
                missingId = 2131361931;
                MaterialButton infoButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361931);
                if (infoButton != null) {
                    missingId = 2131361950;
                    MaterialButton mapButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361950);
                    if (mapButton != null) {
                        missingId = 2131361956;
                        ExtendedFloatingActionButton shareFab = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131361956);
                        if (shareFab != null) {
                            missingId = 2131361967;
                            MaterialButton introButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361967);
                            if (introButton != null) {
                                missingId = 2131362036;
                                CircleImageView avatarView = (CircleImageView) ViewFinder.findChildViewById(view, 2131362036);
                                if (avatarView != null) {
                                    missingId = 2131362254;
                                    MaterialButton serverButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362254);
                                    if (serverButton != null) {
                                        missingId = 2131362420;
                                        if ((RecyclerView) ViewFinder.findChildViewById(view, 2131362420) != null) {
                                            missingId = 2131362514;
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                                            if (tabLayout != null) {
                                                missingId = 2131362598;
                                                if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                                                    missingId = 2131362667;
                                                    TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, 2131362667);
                                                    if (subtitleView != null) {
                                                        missingId = 2131362676;
                                                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362676);
                                                        if (titleView != null) {
                                                            missingId = 2131362693;
                                                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                                                            if (viewPager != null) {
                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                // Every looked-up view except the RecyclerView and
                                                                // the toolbar goes into the binding, which all the
                                                                // steps below read by casting its fields.
                                                                this.binding = new ActivityBinding(rootLayout, bioLayout, bookmarkButton, infoButton,
                                                                        mapButton, shareFab, introButton, avatarView, serverButton,
                                                                        tabLayout, subtitleView, titleView, viewPager);
                                                                this.setContentView(rootLayout);
                                                                // The id comes from the EXTRA_ID extra, falling back
                                                                // to 97 when absent. It is stored as history
                                                                // together with a model value of 2 before any lookup
                                                                // that can throw, so the history entry is written
                                                                // even if the setup stops later.
                                                                int id = this.getIntent().getIntExtra("EXTRA_ID", 97);
                                                                app.util2.AppUtils.putIntPref("History_Poem", id);
                                                                app.util2.AppUtils.putIntPref("History_Model", 2);
                                                                // Linear search for the first entry whose catId
                                                                // equals the id. For example, id 5 against entries
                                                                // with catId 3, 5, 5 stops at the first 5. If
                                                                // nothing matches, the loop throws
                                                                // NoSuchElementException and onCreate stops here.
                                                                Iterator<Poem> poetIterator = ((ArrayList<Poem>) data.CursorUtil.getAllPoems(this)).iterator();
                                                                Poem poet;
                                                                while(true) {
                                                                    if(!poetIterator.hasNext()) {
                                                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                                    }

                                                                    poet = poetIterator.next();
                                                                    if(poet.catId == id) {
                                                                        break;
                                                                    }
                                                                }

                                                                // The database file name is the author plus ".gdb",
                                                                // so author "mirolia" gives "mirolia.gdb". The same name
                                                                // later goes to the map, info and share listeners.
                                                                String databaseName = app.util.AppUtils.appendAndBuild(new StringBuilder(), poet.author, ".gdb");
                                                                // selectPoet runs on one helper before getPoets is
                                                                // read from a second helper over the same file. The
                                                                // record shown is whatever getPoets returns first,
                                                                // so the code expects at least one poet there.
                                                                new DatabaseHelper(1, this, databaseName).selectPoet(id);
                                                                Object firstPoet = new DatabaseHelper(2, this, databaseName).getPoets().get(0);
                                                                // Throws NullPointerException if get(0) returned
                                                                // null, before the value is cast to Poem.
                                                                Intrinsics.checkNotNullExpressionValue(firstPoet, "get(...)");
                                                                ActivityBinding titleBinding = this.binding;
                                                                if(titleBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                Poem poetEntity = (Poem)firstPoet;
                                                                ((TextView) titleBinding.bioTitle).setText(poetEntity.title);
                                                                // The poet record's title and url are joined by a
                                                                // newline, so title "T" and url "U" give "T\nU".
                                                                // This string goes to the bio layout's listener, and
                                                                // the url alone also fills the subtitle view.
                                                                String historyTopics = poetEntity.title + "\n" + poetEntity.url;
                                                                ActivityBinding subtitleBinding = this.binding;
                                                                if(subtitleBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((TextView) subtitleBinding.birthDate).setText(poetEntity.url);
                                                                ActivityBinding selectBinding = this.binding;
                                                                if(selectBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((TextView) selectBinding.bioTitle).setSelected(true);
                                                                // The avatar URL ends in the author plus ".png", so
                                                                // author "mirolia" requests a path ending in
                                                                // mirolia.png. Only exceptions raised while building
                                                                // or starting the request reach this catch; it
                                                                // prints them and the setup goes on without an
                                                                // avatar.
                                                                try {
                                                                    RequestBuilder avatarRequest = com.bumptech.glide.Glide.with(this).load("https://dl.example/file/shahname/poem/avatar/" + poet.author + ".png");
                                                                    ActivityBinding avatarBinding = this.binding;
                                                                    if(avatarBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    avatarRequest.into((CircleImageView) avatarBinding.departureDate);
                                                                }
                                                                catch(Exception exception) {
                                                                    exception.printStackTrace();
                                                                }

                                                                // Three tab titles, used by position once the
                                                                // mediator is attached below.
                                                                String[] tabTitle = {"زندگی نامه", "گالری تصاویر", "لیست آثار شاعر"};
                                                                ActivityBinding adapterBinding = this.binding;
                                                                if(adapterBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // The adapter receives the fragment manager, the
                                                                // matched id and 6; together with the three titles,
                                                                // the pager is expected to have three pages.
                                                                HomePagerAdapter pagerAdapter = new HomePagerAdapter(this.getSupportFragmentManager(), lifecycleRegistry, id, 6);
                                                                ((ViewPager2) adapterBinding.card).setAdapter(pagerAdapter);
                                                                // The following setCurrentItem(3, false) skips the
                                                                // scroll animation. ViewPager2 clamps the index to
                                                                // itemCount - 1, so with three pages it lands on
                                                                // index 2.
                                                                ActivityBinding pageBinding = this.binding;
                                                                if(pageBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ViewPager2)pageBinding.card).setCurrentItem(3, false);
                                                                ActivityBinding tabsBinding = this.binding;
                                                                if(tabsBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // Attached after the adapter and the starting page
                                                                // are set, because attach() needs the adapter and
                                                                // selects the tab that matches the pager's current
                                                                // item when it builds the tabs.
                                                                new TabLayoutMediator((TabLayout) tabsBinding.verse, (ViewPager2) tabsBinding.card, new TabTitleConfigurator(9, tabTitle)).attach();
                                                                // BioClickListener is built three times, with
                                                                // trailing integers 1, 2 and 3 and a different
                                                                // argument order for the first. The bio layout's
                                                                // instance gets historyTopics.
                                                                ActivityBinding bioBinding = this.binding;
                                                                if(bioBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((LinearLayout) bioBinding.layoutBio).setOnClickListener(new BioClickListener(this, historyTopics, 1));
                                                                ActivityBinding mapBinding = this.binding;
                                                                if(mapBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((MaterialButton) mapBinding.locationMapButton).setOnClickListener(new BioClickListener(databaseName, this, 2));
                                                                // The intro button's ClickHandler receives the
                                                                // numeric id, not the matched entry.
                                                                ActivityBinding introBinding = this.binding;
                                                                if(introBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((MaterialButton) introBinding.buttonBioIntro).setOnClickListener(new ClickHandler(this, id, 3));
                                                                // The server button's MultiClickListener receives
                                                                // the entry found in the catId search, not the
                                                                // record read from the poet database.
                                                                ActivityBinding serverBinding = this.binding;
                                                                if(serverBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((MaterialButton) serverBinding.buttonBioServer).setOnClickListener(new MultiClickListener(this, 10, poet));
                                                                ActivityBinding infoBinding = this.binding;
                                                                if(infoBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((MaterialButton) infoBinding.bookmarkInfoButton).setOnClickListener(new BioClickListener(this, databaseName, 3));
                                                                // The lookup result is stored in a BooleanRef, so
                                                                // the bookmark listener holds the same mutable
                                                                // holder rather than a copy of the boolean taken at
                                                                // this moment.
                                                                BooleanRef isBookmark = new BooleanRef();
                                                                // Checks for a stored bookmark of subject "poet"
                                                                // with this id. The answer decides both the starting
                                                                // icon and the holder's starting value.
                                                                DatabaseHelper bookmarkExists = new DatabaseHelper(this, 8);
                                                                boolean hasBookmark = bookmarkExists.hasBookmarkForSubject(3011, id, "poet");
                                                                isBookmark.element = hasBookmark;
                                                                // One drawable is shown for an existing bookmark and
                                                                // another for none; both branches set the icon, so
                                                                // the button never keeps the layout's default icon.
                                                                if(hasBookmark) {
                                                                    ActivityBinding iconBinding = this.binding;
                                                                    if(iconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((MaterialButton) iconBinding.bookmarkButton).setIconResource(2131231240);
                                                                }
                                                                else {
                                                                    ActivityBinding iconBinding = this.binding;
                                                                    if(iconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((MaterialButton) iconBinding.bookmarkButton).setIconResource(2131231242);
                                                                }

                                                                // The listener gets the shared holder together with
                                                                // the id and the matched entry, so a click can read
                                                                // and change the same bookmark flag that chose the
                                                                // icon.
                                                                ActivityBinding bookmarkBinding = this.binding;
                                                                if(bookmarkBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((MaterialButton) bookmarkBinding.bookmarkButton).setOnClickListener(new BookmarkClickListener(isBookmark, this, id, poet, 1));
                                                                // poet is the entry from the catId search and
                                                                // poetEntity the record from the poet database; the
                                                                // share FAB's listener receives both of them.
                                                                ActivityBinding shareBinding = this.binding;
                                                                if(shareBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ExtendedFloatingActionButton) shareBinding.shareExtendedFab).setOnClickListener(new ActionClickListener(this, poet, poetEntity, databaseName));
                                                                // Returning here skips the missing-view throw, which
                                                                // is reached only when a lookup fails.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved integer into a readable resource name, so the message
        // names the first view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
