/*
 * Caches the views of one search-result row when the holder is created, so binding a recycled row
 * reuses them.
 */
package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** A sokhan row (layout item_search_result): speaker, subject line, saying and the bookmark toggle. */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView noteView;
    public final ImageView bookmarkIcon;

    public SearchResultViewHolder(View view) {
        super(view);
        // The whole row is kept as rowView so a caller can attach a listener to the full row area.
        rowView = view;
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
        noteView = view.findViewById(R.id.note);
        // findViewById gives null if the layout lacks this id, so binding code would then fail on
        // this field.
        bookmarkIcon = view.findViewById(R.id.bookmark_icon);
    }
}
