/*
 * Displays one numbered poem in a tabbed pager, with previous, next, bookmark and action buttons.
 * onCreate inflates the layout, checks that each required child view exists, stores the views in
 * the binding and calls showPoem with the number from the launching intent. showPoem does all the
 * per-poem work: it saves the number, reads the poem, sets the bookmark icon from the database,
 * dims the arrows at the ends of the range and wires each button with listeners built from the
 * number. It then rebuilds the pager adapter and tab mediator. It detaches any earlier mediator
 * first, so it can run again on the same activity.
 */
package app.obbefen.persepoliscalendar.ui.tools.mirolia;

import app.db.DatabaseHelper;

import storage.CursorMapper;

import app.calendar.picker.MultiClickListener;

import app.calendar.pager.ClickHandler;

import mirolia.MiroliaPoem;

import poem.HafezPoemAdapter;

import app.tasks2.TabTitleConfigurator;

import app.ui.bookmarks.BookmarkClickListener;

import app.ui.click.ItemClickListener;

import app.util2.AppUtils;

import views.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

import summary.SummaryBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MiroliaDetailActivity extends AppCompatActivity {

    public static final int DEFAULT_POEM_ID = 0;

    /**
     * Filled in onCreate before showPoem runs; showPoem reads it at every step and throws an
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public SummaryBinding binding;
    /**
     * Null until the first showPoem call; kept so that the next call can detach the old mediator
     * before creating one for the new adapter.
     */
    private TabLayoutMediator tabMediator;


    public final void showPoem(final int n) {
        // n is saved under "history_mirolia" before the poem is read.
        AppUtils.putIntPref("history_mirolia", n);
        // The reader is opened only for this single lookup and closed right after, so the poem
        // object is used below once the reader is already closed.
        final CursorMapper sqlReader = new CursorMapper(this);
        sqlReader.open();
        final MiroliaPoem poem = sqlReader.findById(n);
        sqlReader.close();
        // A mutable holder rather than a plain boolean, so the bookmark listener created below and
        // this method hold the same value object instead of a copy.
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        final DatabaseHelper databaseHelper = new DatabaseHelper(this, 8);
        // The current bookmark state for this poem, under key 3009 and "mirolia", picks the initial
        // icon.
        booleanRef.element = databaseHelper.hasBookmarkForSubject(3009, n, "mirolia");
        // True picks one icon and false the other, so the button shows the bookmark state read
        // above before any click.
        if (booleanRef.element) {
            SummaryBinding binding = this.binding;
            if (binding != null) {
                ((ExtendedFloatingActionButton) binding.bookmarkButton).setIconResource(2131231240);
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            SummaryBinding binding2 = this.binding;
            if (binding2 != null) {
                ((ExtendedFloatingActionButton) binding2.bookmarkButton).setIconResource(2131231242);
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        SummaryBinding binding3 = this.binding;
        // For example, n = 1 gives the previous arrow alpha 0.3 and the next arrow 1.0, n = 495
        // gives the reverse, and any number in between leaves both at 1.0; only the look changes,
        // because the arrow listeners below are attached in every case.
        if (binding3 != null) {
            ((ExtendedFloatingActionButton) binding3.bookmarkButton).setOnClickListener(new BookmarkClickListener(booleanRef, this, n, poem, 3));
            // Dim the previous arrow on the first poem
            if (n == 1) {
                SummaryBinding binding4 = this.binding;
                if (binding4 != null) {
                    ((ImageView) binding4.previousButton).setAlpha(0.3f);
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                SummaryBinding binding5 = this.binding;
                if (binding5 != null) {
                    ((ImageView) binding5.previousButton).setAlpha(1.0f);
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // Dim the next arrow on the last poem
            if (n == 495) {
                SummaryBinding binding6 = this.binding;
                if (binding6 != null) {
                    ((ImageView) binding6.nextButton).setAlpha(0.3f);
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                SummaryBinding binding7 = this.binding;
                if (binding7 != null) {
                    ((ImageView) binding7.nextButton).setAlpha(1.0f);
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // Each arrow gets a new listener built from the current n, so a later showPoem call
            // replaces it with one for the new number.
            SummaryBinding binding8 = this.binding;
            if (binding8 != null) {
                ((ImageView) binding8.previousButton).setOnClickListener(new ClickHandler(n, this, 4));
                SummaryBinding binding9 = this.binding;
                if (binding9 != null) {
                    ((ImageView) binding9.nextButton).setOnClickListener(new ItemClickListener(n, this, poem));
                    SummaryBinding binding10 = this.binding;
                    if (binding10 != null) {
                        ((ExtendedFloatingActionButton) binding10.actionButton).setOnClickListener(new MultiClickListener(poem, 21, this));
                        // Five tab titles, read only by the mediator created at the end of this
                        // method.
                        final String[] titles = {"غزل", "شرح", "تفسیر", "تعبیر", "وزن"};
                        SummaryBinding binding11 = this.binding;
                        if (binding11 != null) {
                            ((TextView) binding11.titleView).setText(poem.title);
                            SummaryBinding binding12 = (SummaryBinding) this.binding;
                            if (binding12 != null) {
                                // The adapter is rebuilt for n on every call, which replaces the
                                // pages shown for the previous poem.
                                final FragmentManager fragmentManager = getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                final Lifecycle lifecycle = getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                ((ViewPager2) binding12.viewPager).setAdapter(new HafezPoemAdapter(fragmentManager, lifecycle, n));
                                SummaryBinding binding13 = (SummaryBinding) this.binding;
                                if (binding13 != null) {
                                    // Detaching first unhooks the old mediator from the tab layout
                                    // and pager, so only one mediator drives the tabs; attach()
                                    // comes after setAdapter above, which TabLayoutMediator
                                    // requires.
                                    if (tabMediator != null) {
                                        tabMediator.detach();
                                    }
                                    tabMediator = new TabLayoutMediator((TabLayout) binding13.tabLayout, (ViewPager2) binding13.viewPager, new TabTitleConfigurator(13, titles));
                                    tabMediator.attach();
                                    return;
                                }
                            }
                            // Reached when binding is null at the adapter or mediator step; the
                            // helper always throws, so the throw null after it never runs.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }
            }
        }
        // Reached when binding is null at the bookmark listener, either arrow listener or the
        // action button step.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558446, null, false);
        // n tracks the resource ID of the lookup about to run, so the error at the end names the
        // first view that was missing.
        int n = 2131361884;
        final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, 2131361884);
        if (appBarLayout != null) {
            n = 2131361960;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131361960);
            if (imageView != null) {
                n = 2131361963;
                final ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, 2131361963);
                if (imageView2 != null) {
                    n = 2131362156;
                    final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, 2131362156);
                    if (extendedFloatingActionButton != null) {
                        n = 2131362158;
                        final ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, 2131362158);
                        if (extendedFloatingActionButton2 != null) {
                            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)inflate;
                            n = 2131362514;
                            final TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, 2131362514);
                            if (tabLayout != null) {
                                n = 2131362598;
                                final MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, 2131362598);
                                if (materialToolbar != null) {
                                    n = 2131362676;
                                    final TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131362676);
                                    if (textView != null) {
                                        n = 2131362693;
                                        final ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, 2131362693);
                                        if (viewPager2 != null) {
                                            // Only the app bar and toolbar are checked without
                                            // being passed on; the other seven found views and the
                                            // root go into the binding.
                                            this.binding = new SummaryBinding(coordinatorLayout, imageView, imageView2, extendedFloatingActionButton, extendedFloatingActionButton2, tabLayout, textView, viewPager2);
                                            this.setContentView(coordinatorLayout);
                                            // showPoem must come after the binding and content
                                            // view are set, because it reads the binding at once;
                                            // an intent without "EXTRA_id" falls back to 1, so the
                                            // first poem is shown.
                                            this.showPoem(this.getIntent().getIntExtra("EXTRA_id", 1));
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
        final String string = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
