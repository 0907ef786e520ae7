package predicates;

import app.poem.Poem;
import library.Book;

import kotlin.jvm.functions.Function1;

/**
 * The entry filters of the poet tabs (kinds 11 to 15) and the novel tabs (kinds 17 to 21): an entry is listed when it
 * has a title to show.
 */
public final class ItemPredicate implements Function1<Object, Boolean> {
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
}
