/*
 * Handles clicks on a diary entry row's menu actions. Each instance is bound to one entry and one
 * EventAdapter. Kind 0 joins the entry's title and content with a newline and passes that text, a
 * string resource and the adapter's source as a Context to a helper. Kind 1 invokes the Function1
 * stored in the adapter's playerView field with the entry, and any other kind uses the adapter's
 * extra field. Both callbacks are optional, and their failures are caught.
 */
package diary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import summary.EventAdapter;

import model.DiaryEntry;

public final class ItemMenuListener implements View.OnClickListener {
    public final DiaryEntry item;
    public final EventAdapter adapter;
    // 0 shares the entry, 1 and others invoke the adapter's callbacks
    public final int kind;

    public ItemMenuListener(EventAdapter eventAdapter, DiaryEntry diaryEntry, int kind) {
        this.kind = kind;
        this.adapter = eventAdapter;
        this.item = diaryEntry;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EventAdapter eventAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                DiaryEntry item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter's source must hold a Context here; any other value makes this cast
                // throw, and this branch has no catch.
                Context context = (Context) eventAdapter.source;
                String string = context.getString(2132017549);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // For title "Trip" and content "Rain all day" the text passed is "Trip" and "Rain
                // all day" on two lines.
                com.bumptech.glide.d_2.K(context, string, item.title + "\n" + item.content);
                return;
            case 1:
                EventAdapter eventAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(eventAdapter2, "this$0");
                DiaryEntry item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "$item");
                try {
                    Function1 callback = (Function1) eventAdapter2.playerView;
                    // With no callback registered the click silently does nothing.
                    if (callback != null) {
                        callback.invoke(item2);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                EventAdapter eventAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(eventAdapter3, "this$0");
                DiaryEntry item3 = this.item;
                Intrinsics.checkNotNullParameter(item3, "$item");
                try {
                    // Same handling as case 1, but the callback is read from the extra field.
                    Function1 callback2 = (Function1) eventAdapter3.extra;
                    if (callback2 != null) {
                        callback2.invoke(item3);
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
