/*
 * Acts on a poem from a bottom sheet and then dismisses the sheet. Mode 0 shares a promo text
 * naming the poem's title with a download link. Mode 1 opens a web page for the poem's author. The
 * constructor's argument order sets the mode: poem first gives 0, activity first gives 1.
 */
package app.elvivex.poetphotos;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.poem.Poem;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ShareOrOpenListener implements View.OnClickListener {
    public final PoetActivity activity;
    public final Poem item;
    public final BottomSheetDialog dialog;
    public final int mode;

    public ShareOrOpenListener(PoetActivity activity, Poem poem, BottomSheetDialog activityDialog) {
        this.mode = 1;
        this.activity = activity;
        this.item = poem;
        this.dialog = activityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Poem poem = this.item;
        PoetActivity poetActivity = this.activity;
        BottomSheetDialog activityDialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poem, "$listbio");
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                // A null title throws NullPointerException before anything is shared.
                String string = poem.title;
                Intrinsics.checkNotNull(string);
                // The message starts with two blank lines, embeds the title in a fixed Persian
                // sentence, and ends the link with this app's package name.
                String str = "\n\n اشعار " + string + " رو در اپ شاعرانه بخون \n\ndownload: https://play.google.com/store/apps/details?id=" + poetActivity.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share");
                intent.putExtra("android.intent.extra.TEXT", str);
                poetActivity.startActivity(Intent.createChooser(intent, "share"));
                // The sheet is dismissed only after the chooser starts, so a failure in
                // startActivity leaves it open.
                activityDialog.dismiss();
                break;
            default:
                int i2 = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(poem, "$item");
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                // The author text is appended to the base address as given, and ACTION_VIEW lets
                // the system choose an app; if none can handle it, startActivity throws
                // ActivityNotFoundException.
                poetActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://elvivex.net/" + poem.author)));
                activityDialog.dismiss();
                break;
        }
    }

    public ShareOrOpenListener(Poem poem, PoetActivity poetActivity, BottomSheetDialog activityDialog) {
        this.mode = 0;
        this.item = poem;
        this.activity = poetActivity;
        this.dialog = activityDialog;
    }
}
