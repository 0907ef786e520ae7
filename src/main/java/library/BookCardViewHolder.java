/*
 * Holds the views of one card in a RecyclerView list. The constructor only passes the item view to
 * the base class, so the four view fields stay null until the creating code assigns them, and
 * toString fails its null check before titleView is set.
 */
package library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BookCardViewHolder extends ViewHolder {
    public TextView subtitleView;
    public TextView titleView;
    public ImageView imageView;
    public CardView cardView;

    public final String toString() {
        String superString = super.toString();
        TextView textView = this.titleView;
        Intrinsics.checkNotNull(textView);
        return superString + " '" + ((Object) textView.getText()) + "'";
    }

    public BookCardViewHolder(View view) {
        super(view);
    }
}
