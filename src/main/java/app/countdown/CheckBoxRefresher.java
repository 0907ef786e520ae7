/*
 * Runnable that asks a SmoothCheckBox to redraw itself, optionally turning its tick on first. It
 * uses postInvalidate, so the redraw is queued for the UI thread rather than drawn at once.
 */
package app.countdown;

import app.obbefen.persepoliscalendar.lib.SmoothCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxRefresher implements Runnable {
    public final SmoothCheckBox checkBox;
    public final int mode;

    /**
     * A mode of 0 means a plain redraw. Every other value sets drawTick before the redraw.
     */
    public CheckBoxRefresher(final SmoothCheckBox checkBox, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        // Mode 0 only redraws; any other mode marks the tick for drawing first.
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the box passed in was null, before any flag is
                // set.
                Intrinsics.checkNotNullParameter(this.checkBox, "this$0");
                this.checkBox.postInvalidate();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.checkBox, "this$0");
                this.checkBox.drawTick = true;
                this.checkBox.postInvalidate();
        }
    }
}
