/*
 * Handles taps on rows of two screens through one listener whose fields change meaning with kind.
 * For kinds 0 and 1, source is a ContentAdapter and item a DownloadItemHolder; for kind 2, source
 * is a MiroliaDetailActivity and item a MiroliaPoem. A poet tap looks up the row's Poem by the
 * stored position and builds the expected database path from its author. It then either opens
 * PoetActivity with the poem's catId or calls ContentAdapter.downloadDatabase with the row's
 * action button.
 */
package app.ui.click;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity;
import app.poem.Poem;
import vocabulary.ContentAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mirolia.MiroliaPoem;

import java.io.File;
import java.util.List;

/**
 * Kinds 0 and 1 open a poet's database if it has been downloaded, and start a download if not. Any
 * other kind shows the next Mirolia poem.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final int position;
    public final Object source;

    /**
     * Kind should be 0 or 1 here; other values reach the Mirolia branch, whose casts expect an
     * activity and a MiroliaPoem.
     */
    public ItemClickListener(ContentAdapter adapter, int position, DownloadItemHolder holder, int n) {
        this.kind = n;
        this.source = adapter;
        this.position = position;
        this.item = holder;
    }

    /**
     * Fixes kind to 2, which reaches the default branch of onClick.
     */
    public ItemClickListener(int position, MiroliaDetailActivity activity, MiroliaPoem item) {
        this.kind = 2;
        this.position = position;
        this.source = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ContentAdapter adapter = (ContentAdapter) this.source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                DownloadItemHolder holder = (DownloadItemHolder) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                String packageName = context.getPackageName();
                // The Poem is read from the adapter's list at click time using the position
                // captured when the listener was made, so that index must still be valid when the
                // tap arrives.
                List items = adapter.items;
                String author = ((Poem) items.get(this.position)).author;
                kotlin.jvm.internal.Intrinsics.checkNotNull(author);
                // For author "abc" the path is <data dir>/databases/abc.gdb; the checkNotNull
                // above makes a null author throw instead of producing a "null.gdb" path.
                File dbFile = new File(context.getDataDir() + "/databases/" + author + ".gdb");
                if (dbFile.exists()) {
                    Intent intent = new Intent(context, PoetActivity.class);
                    intent.putExtra("EXTRA_ID", ((Poem) items.get(this.position)).catId);
                    context.startActivity(intent);
                    return;
                } else {
                    String str = ((Poem) items.get(this.position)).author;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    // The row's action button goes to the download call together with the author
                    // and catId.
                    ContentAdapter.downloadDatabase(context, str, holder.actionButton, ((Poem) items.get(this.position)).catId);
                    return;
                }
            }
            case 1: {
                ContentAdapter adapter = (ContentAdapter) this.source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                DownloadItemHolder holder = (DownloadItemHolder) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                Context context = adapter.context;
                String packageName = context.getPackageName();
                List items = adapter.items;
                String author = ((Poem) items.get(this.position)).author;
                kotlin.jvm.internal.Intrinsics.checkNotNull(author);
                File dbFile = new File(context.getDataDir() + "/databases/" + author + ".gdb");
                if (dbFile.exists()) {
                    Intent intent = new Intent(context, PoetActivity.class);
                    intent.putExtra("EXTRA_ID", ((Poem) items.get(this.position)).catId);
                    context.startActivity(intent);
                    return;
                } else {
                    String str = ((Poem) items.get(this.position)).author;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    ContentAdapter.downloadDatabase(context, str, holder.actionButton, ((Poem) items.get(this.position)).catId);
                    return;
                }
            }
            default: {
                int poemId = MiroliaDetailActivity.DEFAULT_POEM_ID;
                MiroliaDetailActivity activity = (MiroliaDetailActivity) this.source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MiroliaPoem poem = (MiroliaPoem) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poem, "$item");
                int i = this.position;
                // For position 10 and a poem numbered 11, showPoem(12) is called; positions of 495
                // and above leave the screen unchanged.
                if (i < 495) {
                    activity.showPoem(poem.number + 1);
                    return;
                }
                return;
            }
        }
    }
}
