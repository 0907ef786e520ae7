/*
 * Holds the one text line of a poem row for ItemAdapter, which sets its text, gravity and padding
 * on every bind; the constructor throws if the layout lacks lineText.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ViewHolder {

    public final TextView titleView;

    /**
     * Caches the lineText view.
     */
    public TextViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.lineText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
    }
}
