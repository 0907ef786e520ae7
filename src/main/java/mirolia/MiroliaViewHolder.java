/*
 * Looks up the row's two text views once, when the holder is made, so binding a row later needs no
 * findViewById.
 */
package mirolia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** A ghazal row (layout mirolia_item): title and subtitle. */
public final class MiroliaViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public MiroliaViewHolder(View view) {
        super(view);
        // Either field is null if the row layout lacks that id.
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
    }
}
