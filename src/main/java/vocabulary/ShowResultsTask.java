package vocabulary;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows an evbetra results page's items on the main thread, posted by DispatchTask2 after the search: nothing if the
 * page is gone, the empty layout for no items, otherwise the rows (ContentAdapter view type 1).
 */
public final class ShowResultsTask implements Runnable {
    private final VocabularyFragment fragment;

    public ShowResultsTask(VocabularyFragment fragment, Integer selection) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.executor == null || fragment.executor.isShutdown() || fragment.binding == null) {
            return;
        }
        fragment.binding.progressIndicator.setVisibility(View.GONE);
        if (fragment.items == null || fragment.items.isEmpty()) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
        fragment.binding.recyclerView.setAdapter(new ContentAdapter(fragment.requireContext(), fragment.items, 1));
    }
}
