package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends a0_2 {

    public final TextView titleView;

    /**
     * Caches the lineText view, the same id LabelViewHolder looks up.
     */
    public TextViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.lineText);
        D7.h_2.e(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
    }
}
