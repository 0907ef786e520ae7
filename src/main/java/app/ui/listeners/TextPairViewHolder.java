package app.ui.listeners;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the two text views of a bookmark row. MultiTypeAdapter assigns both right after
 * construction.
 */
public final class TextPairViewHolder extends a0_2 {
    public TextView titleText;
    public TextView amountText;

    public TextPairViewHolder(View itemView) {
        super(itemView);
    }
}
