package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class InfoViewHolder extends a0_2 {

    public final View itemView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * Looks up the three text views once so binding can reuse them. The layout must have
     * firstText, secondText and thirdText as TextViews, or a cast fails.
     */
    public InfoViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.firstText);
        D7.h_2.e(viewById, "findViewById(...)");
        this.primaryText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.secondText);
        D7.h_2.e(viewById2, "findViewById(...)");
        this.secondaryText = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.thirdText);
        D7.h_2.e(viewById3, "findViewById(...)");
        this.tertiaryText = (TextView) viewById3;
    }
}
