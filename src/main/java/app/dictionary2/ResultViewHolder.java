/*
 * Holder for one result item in a RecyclerView. It caches the title, dictionary and extra
 * TextViews at construction, so binding only writes text into ready references.
 */
package app.dictionary2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class ResultViewHolder extends ViewHolder {
    /**
     * Points at the same view passed to the superclass constructor.
     */
    public final View itemView;
    public final TextView titleView;
    public final TextView dictionaryView;
    public final TextView extraView;

    public ResultViewHolder(View view) {
        super(view);
        this.itemView = view;
        // Looks up each view by a fixed resource id. A layout without one of them makes the check
        // throw while the holder is built.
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
