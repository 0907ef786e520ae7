package app.obbefen.persepoliscalendar.ui.tools.qamoos;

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

/** The qamoos entries the user saved (bookmark model 3002), reloaded whenever the dialog resumes. */
public final class QamoosBookmarksFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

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
        binding = null;
    }

    public void showBookmarks() {
        ArrayList rows = new DatabaseHelper(requireContext(), 8).queryRows(3002);
        boolean empty = rows.isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(new ContentAdapter(requireContext(), rows, 15));
        }
    }
}
