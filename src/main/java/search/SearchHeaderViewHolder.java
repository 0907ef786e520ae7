package search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** A sokhan title row (layout item_search_header): the title and the button that lists its sayings. */
public final class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View actionView;

    public SearchHeaderViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.title);
        actionView = view.findViewById(R.id.action_button);
    }
}
