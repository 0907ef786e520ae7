package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends a0_2 {

    public final View itemView;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Holds the headerText and valueText lookups. Both ids must exist in the inflated layout as
     * TextViews, or construction fails.
     */
    public TitleViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.headerText);
        D7.h_2.e(viewById, "findViewById(...)");
        this.titleText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.valueText);
        D7.h_2.e(viewById2, "findViewById(...)");
        this.valueText = (TextView) viewById2;
    }
}
