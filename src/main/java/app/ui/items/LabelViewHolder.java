package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class LabelViewHolder extends a0_2 {

    public final TextView titleView;

    /**
     * Caches lineText once, so layouts built for TextViewHolder fit here too.
     */
    public LabelViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.lineText);
        D7.h_2.e(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
    }
}
