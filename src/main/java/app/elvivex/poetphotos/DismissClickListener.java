/*
 * Closes the bottom sheet it was built with when clicked. Mode 0, mode 1 and every other value run
 * the same null check and dismiss call, so the mode does not change the result.
 */
package app.elvivex.poetphotos;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int mode;

    public DismissClickListener(BottomSheetDialog activityDialog, int i) {
        this.mode = i;
        this.dialog = activityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialog activityDialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = PoetActivity.DEFAULT_INDEX;
                // A null dialog throws NullPointerException here rather than at dismiss.
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                activityDialog.dismiss();
                break;
            case 1:
                int i2 = VerseActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                activityDialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                activityDialog.dismiss();
                break;
        }
    }
}
