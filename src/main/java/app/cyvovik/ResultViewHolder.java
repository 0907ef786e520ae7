/*
 * Holds one list row for a RecyclerView and resolves its three TextViews once in the constructor,
 * so binding code can set the title, subtitle and content without repeated findViewById lookups.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class ResultViewHolder extends ViewHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView contentView;

    public ResultViewHolder(View view) {
        super(view);
        this.itemView = view;
        // Each lookup is checked for null and cast to TextView, so a layout that lacks the id or
        // uses another view type fails at construction.
        View title = view.findViewById(2131362236);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(2131362233);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        this.subtitleView = (TextView) subtitle;
        View content = view.findViewById(2131362226);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        this.contentView = (TextView) content;
    }
}
