/*
 * Shows one list in a RecyclerView in one of three row styles, fixed for the adapter's lifetime by
 * viewType. A viewType of 0 binds Bookmark items into two-text rows, 1 binds IconItem entries into
 * title-and-icon rows, and any other value binds MenuItem entries into title, summary and icon
 * cards. onCreateViewHolder and onBindViewHolder switch on the same field, so each bind casts the
 * holder type created for it. The items list must hold only the class that viewType expects. Every
 * row gets an ItemClickListener carrying this adapter, a mode code and the bound item.
 */
package app.ui.listeners;

import app.obbefen.persepoliscalendar.R;
import app.util.AppUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import model.Bookmark;
import menu.MenuItem;
import cards.CardViewHolder;
import model.IconItem;
import icons.IconViewHolder;
import text.AppendHelper;
import vocabulary.ItemClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class MultiTypeAdapter extends Adapter {
    /**
     * Set once by a constructor, and the second constructor always sets 0; both switches read it,
     * so they stay in agreement.
     */
    public final int viewType;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up in
     * getItemCount and in binds.
     */
    public final ArrayList items;
    public kotlin.jvm.functions.Function1 callback;

    public MultiTypeAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }


    /**
     * This instance always shows bookmark rows. The today argument is passed to checkNotNullParameter but is
     * not stored.
     */
    public MultiTypeAdapter(Context context, String today, ArrayList miladi) {
        this.viewType = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(today, "today");
        this.items = miladi;
    }


    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count is the same for all view types, and an
        // empty list shows no rows.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        switch (viewType) {
            case 0:

                // This cast holds only because onCreateViewHolder built a TextPairViewHolder for
                // viewType 0; changing one switch without the other throws ClassCastException
                // here.
                TextPairViewHolder textHolder = (TextPairViewHolder) holder;
                Object item = items.get(i);
                // A null element throws here, before the cast to Bookmark.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Bookmark bookmark = (Bookmark) item;

                String summary = bookmark.title;
                textHolder.titleText.setText(summary);


                StringBuilder sb2 = new StringBuilder();
                // Writes bookmark.type (which holds the amount here) into sb2, then appends the fixed millilitre suffix.
                String note = AppendHelper.appendLongThenString(sb2, bookmark.type,
                        " \u0645\u06cc\u0644\u06cc\u200c\u0644\u06cc\u062a\u0631");
                textHolder.amountText.setText(note);

                // A new listener is made on every bind because holders are recycled; reusing the
                // old one would report the item previously shown in this row.
                ItemClickListener listener = new ItemClickListener(this, 6, bookmark);
                holder.itemView.setOnClickListener(listener);


                break;


            case 1:

                IconViewHolder iconHolder = (IconViewHolder) holder;
                Object entry1 = items.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry1, "get(...)");
                IconItem entry = (IconItem) entry1;
                iconHolder.title.setText(entry.title);
                try {
                    // Every icon row gets the same drawable id, whereas the card branch takes its
                    // icon from each item's iconRes. If setting the image fails, the error is
                    // printed and the click listener is still attached.
                    iconHolder.icon.setImageResource(2131231043);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ItemClickListener listener1 = new ItemClickListener(this, 15, entry);
                holder.itemView.setOnClickListener(listener1);

                break;

            default:
                CardViewHolder holder1 = (CardViewHolder) holder;
                Object item2 = items.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                MenuItem data = (MenuItem) item2;
                holder1.title.setText(data.title);
                // The summary is cleared on every bind so that a recycled card keeps no leftover
                // text.
                holder1.summary.setText("");

                try {
                    holder1.icon.setImageResource(data.iconRes);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                ItemClickListener listener3 = new ItemClickListener(this, 17, data);
                holder.itemView.setOnClickListener(listener3);

                break;

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                // The view is inflated with attach set to false because RecyclerView attaches item
                // views itself.
                View view = AppUtils.inflateView(parent, "parent", 2131558581, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                TextPairViewHolder viewHolder = new TextPairViewHolder(view);

                // The holder's constructor leaves both text fields null, so they must be filled
                // here before any bind can use them.
                View summary = view.findViewById(R.id.title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(summary, "findViewById(...)");
                viewHolder.titleText = (TextView) summary;

                // The view with id summary becomes amountText, which receives the bookmark amount
                // text on bind.
                View note = view.findViewById(R.id.summary);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(note, "findViewById(...)");
                viewHolder.amountText = (TextView) note;

                return viewHolder;


            case 1:
                View view2 = AppUtils.inflateView(parent, "parent", 2131558561, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
                IconViewHolder viewHolder2 = new IconViewHolder(view2);

                View title = view2.findViewById(R.id.title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
                viewHolder2.title = (TextView) title;

                View ic_icon = view2.findViewById(R.id.ic_icon);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ic_icon, "findViewById(...)");
                viewHolder2.icon = (ImageView) ic_icon;

                return viewHolder2;

            default:
                // Each findViewById result is checked for null and cast, so the layout must
                // contain a TextView title, a TextView summary and an ImageView ic_icon.
                View view3 = AppUtils.inflateView(parent, "parent", 2131558562, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view3);
                CardViewHolder holder3 = new CardViewHolder(view3);

                View title3 = view3.findViewById(R.id.title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title3, "findViewById(...)");
                holder3.title = (TextView) title3;

                View summary3 = view3.findViewById(R.id.summary);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(summary3, "findViewById(...)");
                holder3.summary = (TextView) summary3;

                View icon3 = view3.findViewById(R.id.ic_icon);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon3, "findViewById(...)");
                holder3.icon = (ImageView) icon3;

                return holder3;
        }
    }
}
