/*
 * Handles the share and copy rows of the poem options sheet for VerseActivity. The text is read
 * from a Ref.ObjectRef at click time. Mode 0 sends it through a share chooser with a fixed footer
 * appended. Any other mode puts it on the clipboard and confirms with toasts. Both paths dismiss
 * the sheet afterwards.
 */
package app.elvivex.poem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PoemShareCopyListener implements View.OnClickListener {
    public final int mode;
    public final VerseActivity activity;
    public final Ref.ObjectRef text;
    public final BottomSheetDialog sheet;

    public PoemShareCopyListener(VerseActivity activity, Ref.ObjectRef text, BottomSheetDialog sheet, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = VerseActivity.DEFAULT_INDEX;
                VerseActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Ref.ObjectRef text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                BottomSheetDialog bottomSheetDialog = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The footer is a fixed string plus a store link built from getPackageName(). A
                // null text would appear as "null" here, since string concatenation does not
                // throw.
                String str = (String) text.element + " " + ("\n\n \u0627\u0634\u0639\u0627\u0631 \u067e\u0627\u0631\u0633\u06cc \u0631\u0648 \u062f\u0631 \u0627\u067e \u0634\u0627\u0639\u0631\u0627\u0646\u0647 \u0628\u062e\u0648\u0646\n\ndownload: https://play.google.com/store/apps/details?id=" + this$0.getPackageName());
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share");
                intent.putExtra("android.intent.extra.TEXT", str);
                this$0.startActivity(Intent.createChooser(intent, "share"));
                // Dismissing after startActivity leaves the sheet closed when the user returns
                // from the chooser.
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                int i2 = VerseActivity.DEFAULT_INDEX;
                VerseActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Ref.ObjectRef text2 = this.text;
                Intrinsics.checkNotNullParameter(text2, "$text");
                BottomSheetDialog bottomSheetDialog2 = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                // The copied text has no footer, unlike the shared one.
                ClipData clipData = ClipData.newPlainText("Copy", (String) text2.element);
                ClipboardManager clipboardManager = (ClipboardManager) this$02.getSystemService("clipboard");
                // getSystemService may return null, and checkNotNull then throws before anything
                // is copied.
                Intrinsics.checkNotNull(clipboardManager);
                clipboardManager.setPrimaryClip(clipData);
                int i3 = Build.VERSION.SDK_INT;
                // Below API 33 two toasts show, the English one first; from API 33 on only the
                // second is shown. Duration 0 is Toast.LENGTH_SHORT.
                if (i3 < 33) {
                    Toast.makeText(this$02, "Copied to clipboard.", 0).show();
                }
                Toast.makeText(this$02, "\u0645\u062a\u0646 \u062f\u0631 \u06a9\u0644\u06cc\u067e \u0628\u0648\u0631\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f", 0).show();
                bottomSheetDialog2.dismiss();
                break;
            }
        }
    }
}
