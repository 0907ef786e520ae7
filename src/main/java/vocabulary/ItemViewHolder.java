/*
 * Keeps a row view and its three TextViews, looked up once by R.id.title, R.id.content and
 * R.id.model so that later code can reuse them without searching the view again.
 */
package vocabulary;
import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends ViewHolder {
    public final View view;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView modelView;

    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
        View foundTitle = view.findViewById(R.id.title);
        // Each lookup throws if the id is missing, and the cast fails if the view is not a
        // TextView, so every layout given here needs all three.
        Intrinsics.checkNotNullExpressionValue(foundTitle, "findViewById(...)");
        this.titleView = (TextView) foundTitle;
        View foundContent = view.findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(foundContent, "findViewById(...)");
        this.contentView = (TextView) foundContent;
        View foundModel = view.findViewById(R.id.model);
        Intrinsics.checkNotNullExpressionValue(foundModel, "findViewById(...)");
        this.modelView = (TextView) foundModel;
    }
}
