/*
 * Looks up the three text views of one list row once, in the constructor, so an adapter can fill
 * them on every bind without searching the row again. The fields are final and keep these views
 * for the holder's whole life.
 */
package cyvovik;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** Row of layout drug_main (a bookmarked disease or drug: title, kind label, first letter). */
public final class DrugViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView titleView;
    public final TextView typeView;
    public final TextView initialView;

    public DrugViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleView = view.findViewById(R.id.word_text);
        this.typeView = view.findViewById(R.id.language_text);
        this.initialView = view.findViewById(R.id.meaning_text);
    }
}
