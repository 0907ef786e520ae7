/*
 * Holds a row's two text views, which stay null until the adapter assigns them after construction.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class TextPairViewHolder extends ViewHolder {
    public TextView titleText;
    public TextView amountText;

    public TextPairViewHolder(View itemView) {
        super(itemView);
    }
}
