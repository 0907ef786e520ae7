/*
 * Caches the title and position text views of one numbered list row so ItemAdapter can fill them
 * on bind.
 */
package app.ui.click;

import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class PositionItemHolder extends ViewHolder {

    public final View itemView;
    public final TextView titleView;
    public final TextView positionView;

    public PositionItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // A missing id or a non-TextView at either id throws while the holder is built.
        View findViewById = itemView.findViewById(R.id.text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.positionView = (TextView) findViewById2;
    }
}
