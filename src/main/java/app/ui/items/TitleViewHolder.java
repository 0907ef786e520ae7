/*
 * Caches the header and value text views of a two-part row, so binding code can fill a title and
 * its value without searching the layout again. Both are found through the view passed in, and a
 * layout missing either id makes the constructor throw.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends ViewHolder {

    public final View itemView;
    public final TextView titleText;
    public final TextView valueText;

    public TitleViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.headerText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.valueText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.valueText = (TextView) viewById2;
    }
}
