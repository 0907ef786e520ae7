/*
 * Looks up the title, text and subject views of a story row once, when the holder is created, so
 * an adapter can fill them on each bind without searching the row again.
 */
package db;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** Row of layout row_item (a short story: title, text, subject). */
public final class DastanViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView subjectView;

    public DastanViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleView = view.findViewById(R.id.story_row_title);
        this.contentView = view.findViewById(R.id.story_row_text);
        this.subjectView = view.findViewById(R.id.story_row_subject);
    }
}
