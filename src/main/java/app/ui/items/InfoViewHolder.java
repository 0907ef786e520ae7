/*
 * Holds the three text lines of an information row, found once by id in the inflated view so that
 * binding only sets text. Unlike ButtonViewHolder it looks up the firstText, secondText and
 * thirdText ids and has no button, so the two holders need different layouts; a missing id makes
 * the constructor throw.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class InfoViewHolder extends ViewHolder {

    public final View itemView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public InfoViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.firstText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.primaryText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.secondText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.secondaryText = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.thirdText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.tertiaryText = (TextView) viewById3;
    }
}
