package vocabulary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.SearchBinding;

import app.tasks2.DispatchTask2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One evbetra results page: source "position" (0 all, 1..5 one source) searched for "stringSearch" on the page's
 * own thread (DispatchTask2's default branch, kind 20); the results are shown by playback.r0_2. The page has no
 * search-tips button (ClickDispatcher's tips kinds 6, 7, 11 and 23 belong to the other result pages).
 */
public final class VocabularyFragment extends Fragment {
    public SearchBinding binding;
    public ExecutorService executor;
    public ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = SearchBinding.inflate(inflater, container);
        Bundle args = getArguments();
        Integer position = args != null ? Integer.valueOf(args.getInt("position", 0)) : null;
        String query = args != null ? args.getString("stringSearch", "") : null;
        executor = Executors.newSingleThreadExecutor();
        binding.progressIndicator.setVisibility(View.VISIBLE);
        executor.execute(new DispatchTask2(query, this, position, 20));
        binding.button.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        binding = null;
    }
}
