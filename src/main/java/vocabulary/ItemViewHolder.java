package vocabulary;

import D7.h_2;

import K1.a0_2;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends a0_2 {
    public final View view;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView modelView;

    /**
     * The layout must hold TextViews with ids title, content and model. A view of another type
     * under one of these ids throws ClassCastException.
     */
    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
        View foundTitle = view.findViewById(R.id.title);
        h_2.e(foundTitle, "findViewById(...)");
        this.titleView = (TextView) foundTitle;
        View foundContent = view.findViewById(R.id.content);
        h_2.e(foundContent, "findViewById(...)");
        this.contentView = (TextView) foundContent;
        View foundModel = view.findViewById(R.id.model);
        h_2.e(foundModel, "findViewById(...)");
        this.modelView = (TextView) foundModel;
    }
}
