/*
 * Wraps a list row whose title TextView is found once in the constructor and styled from saved
 * preferences. Rows built after a preference change pick up the new size and theme, while existing
 * rows keep theirs.
 */
package library;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

public final class BookViewHolder extends ViewHolder {
    public final TextView titleView;

    public BookViewHolder(View view) {
        super(view);
        // The row layout must contain a view with id title; if it is missing, the null check
        // fails, and if it is not a TextView, the cast fails.
        View textView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.titleView = (TextView) textView;
        this.titleView.setTextSize(AppUtils.getPrefInt("size_text", 16));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.titleView.setTextColor(com.bumptech.glide.d_2.m(context, AppUtils.getPrefInt("theme_book", 0), 1));
    }

    @Override
    public final String toString() {
        return super.toString() + " '" + ((Object) this.titleView.getText());
    }
}
