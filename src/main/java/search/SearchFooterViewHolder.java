package search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** The footer row of ContentAdapter's other view types (layout item_search_header): a title and its button. */
public final class SearchFooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View actionView;

    public SearchFooterViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.title);
        actionView = view.findViewById(R.id.action_button);
    }
}
