/*
 * Shows one list of books for a tab, chosen by the "position" argument. onCreateView loads every
 * book from RomanRepository and filters it with the branch for that position. It then puts the
 * result into a RecyclerView through ContentAdapter. The binding is valid from onCreateView until
 * onDestroyView sets it to null.
 */
package novels;

import kotlin.jvm.internal.Intrinsics;
import predicates.ItemPredicate;
import kotlin.text.StringsKt;
import repository.RomanRepository;
import androidx.appcompat.app.AppCompatActivity;
import library.Book;
import lists.CategoryBinding;
import kotlin.collections.CollectionsKt;
import vocabulary.ContentAdapter;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryFragment extends Fragment {
    public CategoryBinding binding;

    /**
     * Holds 15 labels, indexed 0 to 14. Only the final genre branch reads this array by position.
     * A position above 14 or below 0 therefore throws ArrayIndexOutOfBoundsException as soon as a
     * page-1 book is reached.
     */
    public final String[] genreNames = {"\u062a\u0627\u0632\u0647 \u0647\u0627",
            "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc", "\u0628\u0631\u062a\u0631",
            "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f", "\u0639\u0627\u0634\u0642\u0627\u0646\u0647",
            "\u0647\u06cc\u062c\u0627\u0646\u06cc", "\u0627\u062c\u062a\u0645\u0627\u0639\u06cc",
            "\u062a\u0631\u0633\u0646\u0627\u06a9", "\u062c\u0646\u0627\u06cc\u06cc", "\u0637\u0646\u0632",
            "\u0627\u062f\u0628\u06cc", "\u062e\u0627\u0631\u062c\u06cc", "\u062a\u062e\u06cc\u0644\u06cc",
            "\u0641\u0627\u0646\u062a\u0632\u06cc", "\u0631\u0645\u0627\u0646 \u0627\u0648\u0644\u06cc"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CategoryBinding inflate = CategoryBinding.inflate(inflater, container);
        this.binding = inflate;
        RecyclerView root = (RecyclerView) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A bundle without the key gives position 0. A null bundle leaves position null, which
        // falls through every test into the genre branch. There checkNotNull throws on the first
        // page-1 book, so this fragment needs its arguments set.
        BaseBundle thisBundle = mArguments;
        Integer position = null;
        if (thisBundle != null) {
            position = Integer.valueOf(thisBundle.getInt("position", 0));
        }
        ArrayList books = RomanRepository.getBooks(requireContext());
        List filterList;
        // Branches by position. 0 keeps page-1 books, then applies ItemPredicate(17). 1 keeps
        // page-1 books rated above 4 and shuffles them. 2 also needs index above 200. 3 keeps
        // page-1 books with ItemPredicate(19). 14 keeps page-0 books with ItemPredicate(20). Every
        // other position matches genre labels with ItemPredicate(21).
        if (position == null || position.intValue() != 0) {
            if (position == null || position.intValue() != 1) {
                if (position == null || position.intValue() != 2) {
                    if (position == null || position.intValue() != 3) {
                        if (position == null || position.intValue() != 14) {
                            ArrayList arrayList2 = new ArrayList();
                            for (Object obj : books) {
                                Book book = (Book) obj;
                                // Page-0 books are skipped before genre is read. Only a page-1
                                // book with an unset genre throws
                                // UninitializedPropertyAccessException.
                                if (book.page == 1) {
                                    String str = book.genre;
                                    if (str == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("genre");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNull(position);
                                    // The match is a case-sensitive substring test, so a genre
                                    // string listing several labels matches each of them. Example:
                                    // position 5 keeps any page-1 book whose genre contains
                                    // genreNames[5] anywhere in it.
                                    if (StringsKt.contains(str, genreNames[position.intValue()], false)) {
                                        arrayList2.add(obj);
                                    }
                                }
                            }
                            filterList = CollectionsKt.filter(arrayList2, new ItemPredicate(21));
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj2 : books) {
                                if (((Book) obj2).page == 0) {
                                    arrayList3.add(obj2);
                                }
                            }
                            filterList = CollectionsKt.filter(arrayList3, new ItemPredicate(20));
                        }
                    } else {
                        ArrayList arrayList4 = new ArrayList();
                        for (Object obj3 : books) {
                            if (((Book) obj3).page == 1) {
                                arrayList4.add(obj3);
                            }
                        }
                        filterList = CollectionsKt.filter(arrayList4, new ItemPredicate(19));
                    }
                } else {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj4 : books) {
                        Book book2 = (Book) obj4;
                        // The rate string is parsed for every page-1 book, so a non-numeric rate
                        // throws NumberFormatException. Both comparisons are strict. A rate of
                        // "4.0" is dropped. "4.1" with index 201 is kept, but with index 200 it is
                        // not.
                        if (book2.page == 1 && Double.parseDouble(book2.getRate()) > 4.0d && book2.index > 200) {
                            arrayList5.add(obj4);
                        }
                    }
                    filterList = CollectionsKt.filter(arrayList5, new ItemPredicate(18));
                }
            } else {
                ArrayList arrayList6 = new ArrayList();
                for (Object obj5 : books) {
                    Book book3 = (Book) obj5;
                    if (book3.page == 1 && Double.parseDouble(book3.getRate()) > 4.0d) {
                        arrayList6.add(obj5);
                    }
                }
                // Only this branch skips ItemPredicate. It shuffles a mutable copy, so the order
                // of this tab changes each time the view is created.
                List arrayList7 = CollectionsKt.toMutableList(arrayList6);
                Collections.shuffle(arrayList7);
                filterList = arrayList7;
            }
        } else {
            ArrayList arrayList8 = new ArrayList();
            for (Object obj6 : books) {
                if (((Book) obj6).page == 1) {
                    arrayList8.add(obj6);
                }
            }
            filterList = CollectionsKt.filter(arrayList8, new ItemPredicate(17));
        }
        CategoryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        i();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        ((RecyclerView)binding.recyclerView).setLayoutManager(layoutManager);
        CategoryBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        ContentAdapter contentAdapter = new ContentAdapter(activity, filterList, 16);
        ((RecyclerView)binding2.recyclerView).setAdapter(contentAdapter);
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled directly is what the Fragment framework checks after this callback;
        // without it a SuperNotCalledException is thrown. Clearing binding makes any later
        // checkNotNull on it fail.
        this.mCalled = true;
        this.binding = null;
    }
}
