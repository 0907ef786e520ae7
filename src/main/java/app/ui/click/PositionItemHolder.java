package app.ui.click;

import app.obbefen.persepoliscalendar.R;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

/**
 * A row holding a title and its list number as text. ItemAdapter kind 0 creates these.
 */
public final class PositionItemHolder extends a0_2 {

    public final View itemView;
    public final TextView titleView;
    public final TextView positionView;

    public PositionItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View findViewById = itemView.findViewById(R.id.text);
        D7.h_2.e(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.position);
        D7.h_2.e(findViewById2, "findViewById(...)");
        this.positionView = (TextView) findViewById2;
    }
}
