/*
 * Handles two buttons of RomanActivity by type: 0 shows the history bottom sheet, and any other
 * type reopens the last book. The last book's id comes from the "history_roman" preference. It is
 * matched against RomanRepository's list before RomanDetailActivity is started.
 */
package novels;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import repository.RomanRepository;
import library.Book;

import android.content.Intent;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.roman.RomanActivity;
import app.obbefen.persepoliscalendar.ui.tools.roman.RomanDetailActivity;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RomanClickListener implements View.OnClickListener {
    public final int type;
    public final RomanActivity activity;

    public RomanClickListener(RomanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RomanActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = RomanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryFragment historyFragment = new HistoryFragment();
                // A new HistoryFragment is created on every click and shown with an empty tag.
                historyFragment.show(activity.getSupportFragmentManager(), "");
                break;

            default:
                int i2 = RomanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When nothing is stored, the default 1 makes the book with id 1 open.
                int lastId = AppUtils.getPrefInt("history_roman", 1);
                Iterator iterator = RomanRepository.getBooks(activity).iterator();
                while (true) {
                    // If no book carries that id, the loop throws NoSuchElementException and no
                    // screen opens.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = iterator.next();
                    if (((Book) next).id == lastId) {
                        Book book = (Book) next;
                        Intent intent = new Intent(activity, RomanDetailActivity.class);
                        // The detail screen receives the book's id and title under EXTRA_id and
                        // EXTRA_title.
                        intent.putExtra("EXTRA_id", book.id);
                        intent.putExtra("EXTRA_title", book.getTitle());
                        activity.startActivity(intent);
                        return;
                    }
                }
        }
    }
}
