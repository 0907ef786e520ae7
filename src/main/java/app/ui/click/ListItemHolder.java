/*
 * Caches the text and icon views of one option row for a RecyclerView adapter.
 */
package app.ui.click;

import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemHolder extends ViewHolder {

    public final View itemView;
    public final TextView titleView;
    public final ImageView iconView;

    public ListItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        // Each lookup throws when the layout lacks the id, and each cast throws when the view has
        // another type.
        View findViewById = itemView.findViewById(R.id.text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;

        // The container view is checked and cast but not kept, so this lookup only makes a layout
        // without a LinearLayout at R.id.container fail here.
        View findViewById3 = itemView.findViewById(R.id.container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById3;
    }
}
