/*
 * Caches one list row's title, value, change, date, icon and card views. The constructor assigns
 * none of them, so they stay null until set elsewhere.
 */
package app.evnevan.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class EvnevanViewHolder extends ViewHolder {
    public TextView titleText;
    public TextView valueText;
    public TextView changeText;
    public TextView dateText;
    public ImageView icon;
    public CardView cardView;

    public EvnevanViewHolder(View itemView) {
        super(itemView);
    }
}
