package predicates;

import app.poem.Poem;
import library.Book;

import app.recipes.IntStringPair;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * The entry filters of the poet tabs (kinds 11 to 15) and the novel tabs (kinds 17 to 21): an entry is listed when it
 * has a title to show. Kind 9 is the order of the recipe categories (ToolsFragment2's sortedWith): by label.
 */
public final class ItemPredicate implements Function1<Object, Boolean>, Comparator<Object> {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        String title;
        if (item instanceof Poem) {
            title = ((Poem) item).title;
        } else if (item instanceof Book) {
            title = ((Book) item).title;
        } else {
            return item != null;
        }
        return title != null && !title.isEmpty();
    }

    @Override
    public int compare(Object a, Object b) {
        return ((IntStringPair) a).label.compareTo(((IntStringPair) b).label);
    }
}
