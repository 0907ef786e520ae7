/*
 * Search screen over all books. onCreateView loads the list once from RomanRepository and gives
 * that same list to the search button, editor-action and text-watcher listeners. filterItems does
 * the matching and rebuilds the RecyclerView. updateEmptyState chooses whether results or the
 * empty layout are shown. It starts with an empty query, so the empty layout shows until something
 * is searched.
 */
package novels;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import repository.RomanRepository;
import app.obbefen.persepoliscalendar.databinding.SearchBinding;
import app.calendar.picker.MultiClickListener;
import app.ui.poems.InputTextWatcher;
import app.ui.poems.SearchEditorActionListener;
import library.Book;
import vocabulary.ContentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public final class SearchFragment extends Fragment {
    public SearchBinding binding;

    public final void updateEmptyState(boolean empty) {
        // Any exception is caught and printed. For example, a call after onDestroyView, when
        // checkNotNull on the null binding throws, does not crash the app.
        try {
            if (empty) {
                SearchBinding searchBinding = this.binding;
                Intrinsics.checkNotNull(searchBinding);
                ((LinearLayout) searchBinding.emptyLayout).setVisibility(View.VISIBLE);
                SearchBinding searchBinding2 = this.binding;
                Intrinsics.checkNotNull(searchBinding2);
                ((RecyclerView) searchBinding2.recyclerView).setVisibility(View.GONE);
            } else {
                SearchBinding searchBinding3 = this.binding;
                Intrinsics.checkNotNull(searchBinding3);
                ((LinearLayout) searchBinding3.emptyLayout).setVisibility(View.GONE);
                SearchBinding searchBinding4 = this.binding;
                Intrinsics.checkNotNull(searchBinding4);
                ((RecyclerView) searchBinding4.recyclerView).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty query only shows the empty layout and leaves the previous adapter in place. A
     * non-empty query builds a fresh result list and a new adapter.
     */
    public final void filterItems(String query, ArrayList arrayList) {
        if (query.length() > 0) {
            ArrayList filteredItems = new ArrayList();
            for (Object obj : arrayList) {
                Book book = (Book) obj;
                // Title, author and description are tested in that order as case-sensitive
                // substrings. Description is read only when both earlier fields miss. A book
                // reaching that test with an unset description throws
                // UninitializedPropertyAccessException. Example: query "abc" keeps a book whose
                // author is "abcd", but "ABC" does not.
                if (!StringsKt.contains(book.getTitle(), query, false)
                        && !StringsKt.contains(book.getAuthor(), query, false)) {
                    String description = book.description;
                    if (description != null) {
                        if (!StringsKt.contains(description, query, false)) {
                            continue;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("description");
                        throw null;
                    }
                }
                filteredItems.add(obj);
            }
            // The empty state is set before the adapter is replaced. With no matches the list is
            // hidden but still receives an empty adapter.
            updateEmptyState(filteredItems.isEmpty());
            SearchBinding searchBinding = this.binding;
            Intrinsics.checkNotNull(searchBinding);
            Context context = requireContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            RecyclerView recyclerView = (RecyclerView) searchBinding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            Context requireContext = requireContext();
            ContentAdapter poemsAdapter = new ContentAdapter(requireContext, filteredItems, 16);
            recyclerView.setAdapter(poemsAdapter);
            return;
        }
        updateEmptyState(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SearchBinding inflate = SearchBinding.inflate(inflater, container);
        this.binding = inflate;
        CoordinatorLayout root = (CoordinatorLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The input is cleared before any listener is attached, so this setText does not reach the
        // text watcher.
        SearchBinding searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        ((TextInputEditText) searchBinding.searchInput).setText("");
        SearchBinding searchBinding2 = this.binding;
        Intrinsics.checkNotNull(searchBinding2);
        ((TextInputEditText) searchBinding2.searchInput).requestFocus();
        ArrayList books = RomanRepository.getBooks(requireContext());
        SearchBinding searchBinding3 = this.binding;
        Intrinsics.checkNotNull(searchBinding3);
        MultiClickListener multiClickListener = new MultiClickListener(this, 28, books);
        ((ImageView) searchBinding3.searchButton).setOnClickListener(multiClickListener);
        SearchBinding searchBinding4 = this.binding;
        Intrinsics.checkNotNull(searchBinding4);
        SearchEditorActionListener searchEditorActionListener = new SearchEditorActionListener(this, books, 1);
        ((TextInputEditText) searchBinding4.searchInput).setOnEditorActionListener(searchEditorActionListener);
        SearchBinding searchBinding5 = this.binding;
        Intrinsics.checkNotNull(searchBinding5);
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this, 2, books);
        ((TextInputEditText) searchBinding5.searchInput).addTextChangedListener(inputTextWatcher);
        // Runs once with an empty query, which only shows the empty layout.
        filterItems("", books);
        return root;
    }

    @Override
    public final void onDestroyView() {
        // As in CategoryFragment, setting mCalled satisfies the framework's check after this
        // callback. The null binding makes later updateEmptyState calls land in its catch block.
        this.mCalled = true;
        this.binding = null;
    }
}
