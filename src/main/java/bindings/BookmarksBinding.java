/*
 * Holds five already-found views of one screen in final fields; the constructor stores them as
 * given and checks none for null. getRoot returns the root coordinator layout, the same object as
 * the root field.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Views of layout activity_bookmark_event (the birthdays screen), found by BirthdayActivity. */
public final class BookmarksBinding {
    public final CoordinatorLayout root;
    public final MaterialButton addNewBookmarkButton;
    public final NestedScrollView bigNotice;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;

    /**
     * The argument order matches the field order; no inflate or bind method exists here.
     */
    public BookmarksBinding(CoordinatorLayout root, MaterialButton addNewBookmarkButton, NestedScrollView bigNotice,
            ExtendedFloatingActionButton fab, RecyclerView list) {
        this.root = root;
        this.addNewBookmarkButton = addNewBookmarkButton;
        this.bigNotice = bigNotice;
        this.fab = fab;
        this.list = list;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
