/*
 * Handles clicks on a DateListAdapter row by passing the row's BookmarkItem to one of the
 * adapter's two callbacks: kind 0 uses primaryListener and every other kind uses
 * secondaryListener. The callback is read at click time, so one assigned after the row was bound
 * still takes effect. A null callback makes the click do nothing, and an Exception thrown by the
 * callback is printed, not passed on.
 */
package app.ui.dates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import model.BookmarkItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final DateListAdapter owner;
    public final BookmarkItem item;

    public ItemClickListener(DateListAdapter dateListAdapter, BookmarkItem bookmarkItem, int kind) {
        this.kind = kind;
        this.owner = dateListAdapter;
        this.item = bookmarkItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DateListAdapter dateListAdapter = this.owner;
        BookmarkItem bookmarkItem = this.item;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dateListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                try {
                    // Read at click time, not when the listener was created.
                    Function1 dayClickCallback = dateListAdapter.primaryListener;
                    if (dayClickCallback != null) {
                        dayClickCallback.invoke(bookmarkItem);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(dateListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                try {
                    Function1 secondaryCallback = dateListAdapter.secondaryListener;
                    if (secondaryCallback != null) {
                        secondaryCallback.invoke(bookmarkItem);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
