package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonViewHolder extends a0_2 {

    public final MaterialButton actionButton;
    public final View itemView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * Resolves all four child views once so binding never searches the view tree again. The layout
     * needs three TextViews and a MaterialButton under these ids, or a cast throws
     * ClassCastException.
     */
    public ButtonViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.firstLineText);
        D7.h_2.e(viewById, "findViewById(...)");
        this.primaryText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.secondLineText);
        D7.h_2.e(viewById2, "findViewById(...)");
        this.secondaryText = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.thirdLineText);
        D7.h_2.e(viewById3, "findViewById(...)");
        this.tertiaryText = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.actionButton);
        D7.h_2.e(viewById4, "findViewById(...)");
        this.actionButton = (MaterialButton) viewById4;
    }
}
