/*
 * Starts a background search when the fragment's view is created and stops it when the view is
 * destroyed. onCreateView reads the position and search string from the arguments, shows the
 * progress indicator and submits a DispatchTask2 to a new single-thread executor. onDestroyView
 * shuts that executor down and clears binding, so work still running after that must not assume
 * the binding exists.
 */
package ui.tools.lookup;

import ads.SearchBinding;

import app.tasks2.ClickDispatcher;
import app.tasks2.DispatchTask2;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SearchFragment extends Fragment {
    public SearchBinding binding;
    public ExecutorService executor;
    public ArrayList items;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SearchBinding searchBinding = SearchBinding.inflate(inflater, container);
        this.binding = searchBinding;
        FrameLayout frameLayout = (FrameLayout) searchBinding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        BaseBundle bundle = getArguments();
        // With no arguments bundle both values stay null instead of taking the defaults; with a
        // bundle, a missing key gives 0 or an empty string.
        Integer valueOf = bundle != null ? Integer.valueOf(bundle.getInt("position", 0)) : null;
        BaseBundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString("stringSearch", "") : null;
        // Each view creation gets a new executor, because the one from the previous view was shut
        // down in onDestroyView.
        this.executor = Executors.newSingleThreadExecutor();
        SearchBinding searchBinding2 = this.binding;
        Intrinsics.checkNotNull(searchBinding2);
        ((CircularProgressIndicator) searchBinding2.progressIndicator).setVisibility(0);
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        if (!executorService.isShutdown()) {
            Executor executor = this.executor;
            Intrinsics.checkNotNull(executor);
            executor.execute(new DispatchTask2(string, this, valueOf, 5));
        }
        SearchBinding searchBinding3 = this.binding;
        Intrinsics.checkNotNull(searchBinding3);
        ClickDispatcher clickDispatcher = new ClickDispatcher(11, this);
        ((MaterialButton) searchBinding3.button).setOnClickListener(clickDispatcher);
        return frameLayout;
    }

    @Override
    public final void onDestroyView() {
        // Sets the flag the Fragment base class checks after this callback, in place of calling
        // super.
        this.mCalled = true;
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        if (!executorService.isShutdown()) {
            ExecutorService executorService2 = this.executor;
            Intrinsics.checkNotNull(executorService2);
            // shutdownNow interrupts a running search and discards any queued one. This method
            // needs onCreateView to have run first, since a null executor fails checkNotNull.
            executorService2.shutdownNow();
        }
        this.binding = null;
    }
}
