/*
 * Shows the rate list for one entry chosen by the position argument. onCreateView shows a spinner,
 * hides the list and queues a cached request, and EvnevanResponseCallback later fills the
 * RecyclerView or reports the failure. The callback reaches back into the public recyclerView and
 * progressIndicator fields and calls updateLayoutManager, so those fields are set before the
 * request is queued. onDestroy cancels the pending request and stops the queue, and
 * onConfigurationChanged re-picks the column count after rotation.
 */
package app.evnevan.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.tasks2.CachingRequest;

public final class EvnevanDetailFragment extends Fragment {
    public CircularProgressIndicator progressIndicator;
    public CachingRequest request;
    public RecyclerView recyclerView;
    private RequestQueue requestQueue;

    // One column in portrait, two otherwise
    public final void updateLayoutManager() {
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Landscape, square and undefined
        // orientations all take the two-column branch.
        if (getResources().getConfiguration().orientation == 1) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            // A new layout manager is created on each call, so rotating re-lays the list out from
            // scratch.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1));
        } else {
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // Fragment checks mCalled after this callback and throws if it is false. Setting it
        // directly marks the callback as handled without calling super.
        this.mCalled = true;
        updateLayoutManager();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseBundle baseBundle = getArguments();
        // Missing arguments leave valueOf null, which the concatenation below turns into the text
        // "null". Arguments without a position key give 0.
        Integer valueOf = baseBundle != null ? Integer.valueOf(baseBundle.getInt("position", 0)) : null;
        View inflate = inflater.inflate(2131558532, viewGroup, false);
        this.progressIndicator = (CircularProgressIndicator) inflate.findViewById(R.id.progress_indicator);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        LinearLayout detailContainer = (LinearLayout) inflate.findViewById(R.id.detailContainer);
        MaterialButton backButton = (MaterialButton) inflate.findViewById(R.id.backmain);
        Context context = requireContext();
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        Intrinsics.checkNotNull(circularProgressIndicator);
        circularProgressIndicator.show();
        View recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // 8 is View.GONE, so the list takes no space until the response callback makes it visible
        // again.
        recyclerView.setVisibility(8);
        String str = "https://rates.example/api/khabar/evnevan/getnerkh.php?id=" + valueOf;
        EvnevanResponseCallback evnevanResponseCallback = new EvnevanResponseCallback(this, context);
        // Both constructor overloads store the same fragment and context, so the two callbacks
        // behave alike whichever role CachingRequest gives each.
        EvnevanResponseCallback evnevanResponseCallback2 = new EvnevanResponseCallback(context, this);
        this.request = new CachingRequest(0, str, evnevanResponseCallback, evnevanResponseCallback2, 8);
        this.request.shouldCache = true;
        // The queue is created lazily once, and onDestroy resets it to null, so a later
        // onCreateView builds a fresh one.
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        }
        this.requestQueue.add(this.request);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        this.mCalled = true;
        Request baseRequest = this.request;
        if (baseRequest != null) {
            // Cancelling stops a late response from being delivered to the callbacks after the
            // fragment is gone.
            baseRequest.cancel();
        }
        if (this.requestQueue != null) {
            // Stopping halts the queue's dispatch. Clearing the field lets the next onCreateView
            // create a new queue.
            this.requestQueue.stop();
            this.requestQueue = null;
        }
    }
}
