/*
 * Handles the two seekbars of the reading settings sheet: type 0 for the reading position, any
 * other type for text size. onProgressChanged only records the value in progress. The work is done
 * once in onStopTrackingTouch, after the user releases the bar.
 */
package novels;

import kotlin.jvm.internal.Intrinsics;
import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;
import app.util2.AppUtils;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ReadingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    /**
     * Last value seen by onProgressChanged. It is 0 until the first change and carries over
     * between gestures on the same bar.
     */
    public int progress;
    public final ReadingActivity activity;

    public ReadingSeekListener(ReadingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                this.progress = progress; // Update progress variable
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                this.progress = progress; // Update progress variable
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int currentProgress = this.progress;
                ReadingActivity activity = this.activity;
                // Values above 100 are reduced by one before being passed to e0; others pass
                // unchanged. For example, 150 gives 149, 100 gives 100 and 0 gives 0.
                if (currentProgress > 100) {
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.e0(currentProgress - 1);
                } else {
                    RecyclerView recyclerView2 = activity.recyclerView;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView2.e0(currentProgress);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Saves the text size as progress plus 8, undoing the minus 8 in the settings
                // sheet; progress 10 saves 18. It then calls refreshList on the activity.
                AppUtils.putIntPref("size_text", this.progress + 8);
                this.activity.refreshList();
                break;
        }
    }
}
