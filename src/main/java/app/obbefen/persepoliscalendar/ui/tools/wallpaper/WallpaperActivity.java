/*
 * Builds a screen with a tabbed pager above a list that is filled by a network request. onCreate
 * inflates the layout and looks up each required view in turn. If one is missing, it fails with
 * that view's ID. Otherwise it wires the pager, the tabs, the btn_more button and a Volley request
 * whose two listeners are WallpaperLoader instances. onDestroy cancels that request and stops the
 * queue, using the two fields that onCreate sets.
 */
package app.obbefen.persepoliscalendar.ui.tools.wallpaper;

import app.tasks2.ClickDispatcher;
import app.tasks2.CachingRequest;
import app.tasks2.TabTitleConfigurator;
import app.tasks2.WallpaperLoader;

import app.wallpapers.HomePagerAdapter;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.R;

import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import androidx.appcompat.app.AppCompatActivity;

import j2.DastanBinding;

public final class WallpaperActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Kept so onDestroy can cancel it; it stays null if onCreate threw before creating it.
     */
    public CachingRequest wallpaperRequest;
    /**
     * Created in onCreate and stopped in onDestroy, so each activity instance owns its own queue.
     */
    private RequestQueue requestQueue;

    public DastanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoordinatorLayout root;
        // Before each lookup below, its ID is stored in i. If a lookup returns null, the exception
        // at the end reports exactly that view. The binding is built only when every view is
        // present.
        View rootView = getLayoutInflater().inflate(2131558460, null, false);
        int i = R.id.btn_more;
        MaterialButton btn_more = ViewFinder.findChildViewById(rootView, R.id.btn_more);
        if (btn_more != null) {
            i = R.id.recylcerView;
            RecyclerView rv = ViewFinder.findChildViewById(rootView, R.id.recylcerView);
            if (rv != null) {
                i = R.id.tabLayout2;
                TabLayout tl = ViewFinder.findChildViewById(rootView, R.id.tabLayout2);
                if (tl != null) {
                    i = R.id.toolbar;
                    MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        i = 2131362693;
                        ViewPager2 viewPager2 = ViewFinder.findChildViewById(rootView, 2131362693);
                        if (viewPager2 != null) {
                            root = (CoordinatorLayout) rootView;
                            binding = new DastanBinding(root, btn_more, rv, tl, viewPager2);
                            setContentView(root);
                            // Seven titles handed to TabTitleConfigurator, which the mediator uses
                            // to label the tabs.
                            String[] tabTitles={"برای شما","معماری","طبیعت","مردم","حیوانات","آرت","بیشتر"};
                            final DastanBinding dastanBinding = binding;
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            Lifecycle lifecycle = getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

                            final HomePagerAdapter dastanPagerAdapter = new HomePagerAdapter(supportFragmentManager, lifecycle, 0, '\0');
                            dastanBinding.viewpager.setAdapter(dastanPagerAdapter);
                            // attach() has to come after setAdapter, because TabLayoutMediator
                            // needs the pager's adapter when it attaches; after that the tabs and
                            // pages follow each other.
                            new TabLayoutMediator(binding.tabLayout2, binding.viewpager, new TabTitleConfigurator(0, tabTitles)).attach();

                            final ClickDispatcher clickDispatcher = new ClickDispatcher(0, this);
                            binding.btnMore.setOnClickListener(clickDispatcher);

                            final RecyclerView recyclerView = binding.recylcerView;

                            // Hidden until the wallpaper list has been loaded
                            recyclerView.setVisibility(View.GONE);
                            // Two WallpaperLoader instances, built with the same arguments in
                            // opposite order, become the request's two listeners. Both hold the
                            // recycler view that was just hidden.
                            WallpaperLoader wallpaperLoader = new WallpaperLoader(recyclerView, this);
                            wallpaperRequest = new CachingRequest(0, "https://calendar-app.example/api/persianwallpapers/getwall.php?id=99", wallpaperLoader, new WallpaperLoader(this, recyclerView), 0);

                            // newRequestQueue starts the queue's dispatchers itself, so the
                            // request added next is sent right away.
                            requestQueue = Volley.newRequestQueue(getApplicationContext());
                            requestQueue.add(wallpaperRequest);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling first means Volley will not deliver a response to listeners that still
        // reference this activity's views. Stopping the queue then halts its dispatchers. Both
        // fields are null-checked because onCreate may have thrown before setting them.
        Request baseRequest3 = this.wallpaperRequest;
        if (baseRequest3 != null) {
            baseRequest3.cancel();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
