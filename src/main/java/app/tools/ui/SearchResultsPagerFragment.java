/*
 * A screen that runs a search in the background when its view is built. onCreateView reads a
 * position and search text, shows the progress indicator, starts a single-thread executor, submits
 * a DispatchTask2 in mode 3, and wires the button to ClickDispatcher mode 7. onDestroyView stops
 * the executor and releases the binding, so it depends on onCreateView having run first.
 */
package app.tools.ui;

import kotlin.jvm.internal.Intrinsics;

import app.tasks2.ClickDispatcher;
import app.tasks2.DispatchTask2;

import ads.SearchBinding;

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

public final class SearchResultsPagerFragment extends Fragment {
    public ArrayList results;
    public ExecutorService executor;
    public SearchBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Integer position;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = SearchBinding.inflate(inflater, container);
        FrameLayout frameLayout = (FrameLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        String searchText = null;
        // Without I, position and searchText both stay null. With I, a missing "position" gives 0
        // and a missing "stringSearch" gives "", so setting only position 3 yields 3 and "".
        if (this.I != null) {
            position = Integer.valueOf(this.I.getInt("position", 0));
        } else {
            position = null;
        }
        if (this.I != null) {
            searchText = this.I.getString("stringSearch", "");
        }
        // A new single-thread executor is created for each view, so the search runs off the main
        // thread and tasks run one at a time.
        this.executor = Executors.newSingleThreadExecutor();
        SearchBinding searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        ((CircularProgressIndicator) searchBinding.progressIndicator).setVisibility(View.VISIBLE);
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        if (!executorService.isShutdown()) {
            Executor executor = this.executor;
            Intrinsics.checkNotNull(executor);
            // The task receives this fragment, the search text, the position and mode 3;
            // SearchResultsFragment passes mode 2.
            executor.execute(new DispatchTask2(this, searchText, position, 3));
        }
        // The button's handler is ClickDispatcher mode 7 bound to this fragment.
        SearchBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((MaterialButton) buttonBinding.button).setOnClickListener(new ClickDispatcher(7, this));
        return frameLayout;
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // Throws if onCreateView never ran, since the executor is created only there.
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        if (!executorService.isShutdown()) {
            ExecutorService runningService = this.executor;
            Intrinsics.checkNotNull(runningService);
            // shutdownNow interrupts the running search and drops any queued task before the
            // binding is cleared.
            runningService.shutdownNow();
        }
        this.binding = null;
    }
}
