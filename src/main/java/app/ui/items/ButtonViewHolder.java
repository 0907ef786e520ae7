/*
 * Holds one list row that shows three lines of text above a Material button, finding each child
 * view once when the holder is built so that binding code can set text and click handlers without
 * searching the layout again. The Kotlin null checks make construction fail at once with an
 * exception if the inflated layout lacks any of the four ids.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonViewHolder extends ViewHolder {

    public final MaterialButton actionButton;
    /**
     * Same View that was passed to the constructor, also kept in a field of this class.
     */
    public final View itemView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.firstLineText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.primaryText = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.secondLineText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.secondaryText = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.thirdLineText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.tertiaryText = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.actionButton);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.actionButton = (MaterialButton) viewById4;
    }
}
