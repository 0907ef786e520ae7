/*
 * Feeds a RecyclerView with a list of Poem objects in one of two layouts chosen by kind. Kind 0
 * builds PositionItemHolder rows that show the title and a 1-based position, while any other kind
 * builds TextViewHolder rows with the title alone. Binding attaches a MultiClickListener to each
 * row, carrying the adapter, a mode number and the bound Poem, so taps are handled outside this
 * class.
 */
package app.ui.click;

import app.calendar.picker.MultiClickListener;
import app.obbefen.persepoliscalendar.R;
import app.poem.Poem;
import app.ui.items.TextViewHolder;
import app.util.AppUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends Adapter {
    public final int kind;
    public final List items;
    public final String dbName;
    public final Context context;

    /**
     * Kind 1 skips the null checks on context and dbname that other kinds run; the list is kept by
     * reference, not copied.
     */
    public ItemAdapter(int tag, Context context, String dbname, ArrayList items) {
        this.kind = tag;
        switch (tag) {
            case 1:
                this.dbName = dbname;
                this.items = items;
                this.context = context;
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbname, "dbname");
                this.dbName = dbname;
                this.items = items;
                this.context = context;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                PositionItemHolder holder = (PositionItemHolder) viewHolder;
                // Every element must be a Poem, or the cast throws ClassCastException.
                Object item2 = this.items.get(position);
                Poem p = (Poem) item2;
                String text = p.title;

                holder.titleView.setText(text);
                // Position is zero-based, so the row at position 0 shows "1" and the row at
                // position 9 shows "10".
                String positionString = String.valueOf(position + 1);
                holder.positionView.setText(positionString);

                // Kind 0 rows pass mode 8 and other rows pass 20 to the shared MultiClickListener,
                // along with the adapter and this row's Poem.
                MultiClickListener multiClickListener = new MultiClickListener(this, 8, p);
                holder.itemView.setOnClickListener(multiClickListener);
                break;
            }
            default: {
                TextViewHolder holder = (TextViewHolder) viewHolder;
                Object poet = this.items.get(position);
                Poem p = (Poem) poet;
                String text = p.title;

                holder.titleView.setText(text);

                MultiClickListener multiClickListener = new MultiClickListener(this, 20, p);
                holder.itemView.setOnClickListener(multiClickListener);
                break;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The holder type made here must match the cast in onBindViewHolder for the same kind, or
        // binding throws ClassCastException.
        switch (this.kind) {
            case 0: {
                View view = AppUtils.inflateView(parent, "parent", R.layout.layout_library, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return new PositionItemHolder(view);
            }
            default: {
                View view = AppUtils.inflateView(parent, "parent", R.layout.item_label_view, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return new TextViewHolder(view);
            }
        }
    }
}
