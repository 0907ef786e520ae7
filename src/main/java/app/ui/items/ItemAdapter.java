/*
 * Feeds a RecyclerView from one list in one of two modes fixed at construction: poem lines, each
 * shown as a single text row whose alignment and padding depend on its weight, or books shown by
 * title. Each switch on viewType picks the row layout and holder in onCreateViewHolder and casts
 * the list element in onBindViewHolder, so the list contents must match the mode or binding throws
 * ClassCastException.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import app.poem.Poem;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.util.AppUtils;
import library.Book;
import library.BookViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends Adapter {

    /**
     * Stored as given rather than copied, so later changes to the caller's list show once the
     * adapter is notified.
     */
    public final List items;
    // 0 lists poem lines, 1 lists books
    public final int viewType;

    /**
     * Book mode; the context is only null-checked here.
     */
    public ItemAdapter(Context context, List items) {
        this.viewType = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Poem mode, which stores only the given list.
     */
    public ItemAdapter(Context context, String str, ArrayList arrayList) {
        this.viewType = 0;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                Poem poem = (Poem) items.get(i);
                String str = poem.title;
                TextView textView = textViewHolder.titleView;
                textView.setText(str);
                // 5 = right, 3 = left, 17 = center
                int i2 = poem.weight;
                // Weights 0, 4 and -1 right-align, 1 left-aligns, and any other weight, such as 2,
                // centers the line.
                if (i2 == 0) {
                    textView.setGravity(5);
                } else if (i2 == 1) {
                    textView.setGravity(3);
                } else if (i2 == 4) {
                    textView.setGravity(5);
                } else if (i2 == -1) {
                    textView.setGravity(5);
                } else {
                    textView.setGravity(17);
                }
                int i3 = poem.weight;
                // Padding is left, top, right, bottom in pixels: weight 0 gets 100, 80, 50, 0,
                // weight 1 gets 50, 0, 100, 80, and every other weight, including 4 and -1, gets
                // 50 on both sides and 80 above and below.
                if (i3 == 0) {
                    textView.setPadding(100, 80, 50, 0);
                    return;
                } else if (i3 == 1) {
                    textView.setPadding(50, 0, 100, 80);
                    return;
                } else {
                    textView.setPadding(50, 80, 50, 80);
                    return;
                }
            default:
                // Book mode binds only the title text.
                BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
                String str2 = ((Book) items.get(i)).getTitle();
                bookViewHolder.titleView.setText(str2);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (viewType) {
            case 0:
                View inflateView = AppUtils.inflateView(viewGroup, "parent", R.layout.item_text, viewGroup, false);
                // checkNotNull throws if the inflated row is null, so a holder is never built
                // around a missing view.
                kotlin.jvm.internal.Intrinsics.checkNotNull(inflateView);
                return new TextViewHolder(inflateView);
            default:
                View inflateView2 = AppUtils.inflateView(viewGroup, "parent", R.layout.item_work, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(inflateView2);
                return new BookViewHolder(inflateView2);
        }
    }
}
