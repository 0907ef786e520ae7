/*
 * Handles a dialog button by deleting a given file and switching a MaterialButton's icon back to
 * the download drawable; both kind branches run the same steps, so kind does not change the
 * outcome.
 */
package app.ui.click;

import app.obbefen.persepoliscalendar.R;

import android.content.DialogInterface;

import com.google.android.material.button.MaterialButton;

import java.io.File;

public final class DeleteFileListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final File file;
    public final MaterialButton button;

    public DeleteFileListener(File file, MaterialButton materialButton, int n) {
        this.kind = n;
        this.file = file;
        this.button = materialButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                File file = this.file;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                MaterialButton imageView = this.button;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$imageView");
                // File.delete returns false instead of throwing when the file is absent or cannot
                // be removed, and the result is not checked, so the icon is reset either way.
                file.delete();
                imageView.setIconResource(R.drawable.baseline_download_24);
                break;
            }
            default: {
                File file = this.file;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                MaterialButton imageView = this.button;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$imageView");
                file.delete();
                imageView.setIconResource(R.drawable.baseline_download_24);
                break;
            }
        }
    }
}
