/*
 * Shows saved rows from DatabaseHelper in a full-screen bottom sheet. forModel stores the model
 * and row type in the arguments. showBookmarks reads them back, queries the rows for that model,
 * and shows either the empty layout or a ContentAdapter list. It runs both when the view is
 * created and on each resume, so the list reflects changes made while the sheet was covered.
 */
package evbetra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;

import bookmarks.BookmarksBinding;

import java.util.ArrayList;

import vocabulary.ContentAdapter;

/**
 * The entries the user saved in one tool, reloaded whenever the dialog resumes: evbetra's (bookmark
 * model 3003, row type 0) unless {@link #forModel} names another tool's, e.g. qamoos (3002, 15).
 */
public final class HelpDialogFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    /**
     * Use this instead of the constructor, because arguments in the Bundle survive when the
     * fragment is recreated.
     */
    public static HelpDialogFragment forModel(int model, int viewType) {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle args = new Bundle();
        args.putInt("model", model);
        args.putInt("viewType", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlay_App_Fullscreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = BookmarksBinding.inflate(inflater, container);
        binding.titleView.setText(getString(R.string.bookmarks_title));
        showBookmarks();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showBookmarks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept. showBookmarks needs a live binding, so
        // it must not run after this point.
        binding = null;
    }

    public void showBookmarks() {
        Bundle args = getArguments();
        // Without arguments, or without either key, this falls back to model 3003 and row type 0.
        int model = args == null ? 3003 : args.getInt("model", 3003);
        int viewType = args == null ? 0 : args.getInt("viewType", 0);
        // A new helper with mode 8 is created on every call. Only model decides which rows are
        // loaded; viewType only tells the adapter how to draw them.
        ArrayList rows = new DatabaseHelper(requireContext(), 8).queryRows(model);
        boolean empty = rows.isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are set on every refresh, so the list is rebuilt from
        // scratch each time.
        if (!empty) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(new ContentAdapter(requireContext(), rows, viewType));
        }
    }
}
