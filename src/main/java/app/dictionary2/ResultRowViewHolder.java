/*
 * RecyclerView holder for one result row. It finds the title, dictionary and extra TextViews once
 * when the row is created, so binding code can set them without searching the view tree again.
 */
package app.dictionary2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class ResultRowViewHolder extends ViewHolder {
    /**
     * Holds the same view that was handed to the superclass.
     */
    public final View itemView;
    public final TextView titleView;
    public final TextView dictionaryView;
    public final TextView extraView;

    public ResultRowViewHolder(View view) {
        super(view);
        this.itemView = view;
        // Each lookup uses a fixed resource id. The check throws during construction if the
        // inflated layout lacks that view.
        View findViewById = view.findViewById(2131362236);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362233);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dictionaryView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362226);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.extraView = (TextView) findViewById3;
    }
}
