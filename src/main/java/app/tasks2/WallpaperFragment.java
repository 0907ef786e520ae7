/*
 * Loads and shows a grid of wallpapers for the position given in the fragment arguments.
 * onCreateView inflates the layout and checks that the four required views exist, failing fast if
 * one is missing. It keeps the views in fields, wires the retry button and starts the first load.
 * loadWallpaper shows the progress bar, hides the list and the empty view, and queues a GET
 * request whose response and error are handled by WallpaperCallback, which fills or hides these
 * same fields. The request queue is created lazily and reused across loads. onDestroyView cancels
 * the last request and stops and drops the queue.
 */
package app.tasks2;
import app.obbefen.persepoliscalendar.R;

import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vocabulary.ItemClickListener;
import com.android.volley.Request;
import views.ViewFinder;

public final class WallpaperFragment extends androidx.fragment.app.Fragment {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    /**
     * Holds only the most recent request; each load overwrites it, so onDestroyView cancels just
     * that one.
     */
    public CachingRequest request;
    public MaterialButton retryButton;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * At least two columns; for example 1440px at density 3.5 is about 411dp, which truncates to 3
     * columns.
     */
    public final void setGridColumns(RecyclerView recyclerView) {
        // One column per 120dp of screen width, never fewer than two
        int numColumns = (int) (M().getResources().getDisplayMetrics().widthPixels / M().getResources().getDisplayMetrics().density / 120);
        if (numColumns < 2) numColumns = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(numColumns);
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void loadWallpaper(Context context, int itemId) {
        View progressBar2 = this.progressBar;
        progressBar2.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setVisibility(View.GONE);
        LinearLayout empty = this.emptyView;
        empty.setVisibility(View.GONE);

        // The item id goes straight into the query string as a plain integer.
        String uri = "https://wallpapers.example/api/persianwallpapers/getwall.php?id=" + itemId;

        // Separate instances handle success and failure; both point at this fragment, so they
        // update its views.
        WallpaperCallback callback = new WallpaperCallback(this, context);
        WallpaperCallback errorListener = new WallpaperCallback(context, this);

        // Method 0 is Volley's GET.
        CachingRequest request2 = new CachingRequest(0, uri, callback, errorListener, 1);
        this.request = request2;
        // Created once and reused until onDestroyView clears it, after which the next load builds
        // a new queue.
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        }
        this.requestQueue.add(request2);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        g0 = true;

        RecyclerView recyclerView2 = this.recyclerView;

        // Only the column count is recomputed; the adapter and its data are kept.
        setGridColumns(recyclerView2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        // Views are checked in the order retry button, progress bar, list, empty view; the first
        // one missing throws with its resource name, and nothing is bound or loaded.
        if ((MaterialButton) ViewFinder.findChild(inflate, R.id.retry_button) != null) {
            ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChild(inflate, R.id.progress_bar);
            if (progressBar2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChild(inflate, R.id.recycler_view_options);
                if (recyclerView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate, R.id.empty_view);
                    if (linearLayout != null) {
                        // The cast requires the layout root to be a CoordinatorLayout; the views
                        // are then looked up again from it into the fields.
                        CoordinatorLayout rootView = (CoordinatorLayout) inflate;
                        this.progressBar = rootView.findViewById(R.id.progress_bar);
                        this.recyclerView = rootView.findViewById(R.id.recycler_view_options);
                        this.emptyView = rootView.findViewById(R.id.empty_view);
                        this.retryButton = rootView.findViewById(R.id.retry_button);

                        final BaseBundle bundle = I;
                        Integer index = 0;
                        if (bundle != null) {
                            // Falls back to 0 when there are no arguments or the key is absent.
                            index = bundle.getInt("position", 0);
                        }
                        MaterialButton materialButton = this.retryButton;
                        // The listener is given this fragment and the same index that the first
                        // load uses.
                        materialButton.setOnClickListener(new ItemClickListener(this, 3, index));

                        Context context = M();
                        loadWallpaper(context, index);

                        return rootView;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.empty_view)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view_options)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.progress_bar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.retry_button)));
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        Request request2 = this.request;
        if (request2 != null) {
            // Volley delivers nothing to a cancelled request, so the callback does not reach views
            // that are being torn down.
            request2.cancel();
        }
        if (this.requestQueue != null) {
            // Stopping ends the queue's dispatch threads; clearing the field makes any later load
            // create a fresh queue.
            this.requestQueue.stop();
            this.requestQueue = null;
        }
    }
}
