package lexicon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.SearchBinding;

import app.tasks2.ClickDispatcher;
import app.tasks2.DispatchTask2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One qamoos results page: lexicon "position" searched for "stringSearch" on the page's own thread
 * (DispatchTask2 kind 11); the results are shown by DispatchTask kind 22;
 * the button shows the search tips (ClickDispatcher kind 23).
 */
public final class FourthHelpFragment extends Fragment {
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
        executor.execute(new DispatchTask2(query, this, position, 11));
        binding.button.setOnClickListener(new ClickDispatcher(23, this));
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
