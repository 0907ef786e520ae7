/*
 * Records the tapped dialog item's index in a shared IntRef so later code can read the choice;
 * every kind performs the same store.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import kotlin.jvm.internal.Ref;

public final class SelectionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Ref.IntRef selection;

    /**
     * The holder reference itself is kept, so the caller sees each click's index through its own
     * reference.
     */
    public SelectionClickListener(Ref.IntRef name, int kind) {
        this.kind = kind;
        this.selection = name;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (kind == 0) {
            int defaultIndex = WaterActivity.defaultIndex;
            // The previous selection is overwritten, so only the last tap counts.
            selection.element = which;
        } else if (kind == 1) {
            int defaultIndex = WaterActivity.defaultIndex;
            selection.element = which;
        }
        else if (kind == 2) {
            selection.element = which;
        } else {
            int defaultPosition = ReadingActivity.DEFAULT_POSITION;
            selection.element = which;
        }
    }
}
