/*
 * Closes the held DastanDetailActivity when the attached view is clicked. The kind 0 branch and
 * the default branch both call finish() on the same activity, so any kind value gives the same
 * result.
 */
package app.ui.bookmarks;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanDetailActivity;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Set by the constructor; each value leads to finish(), so it changes nothing here.
     */
    public final int kind;
    public final DastanDetailActivity activity;

    public BackClickListener(DastanDetailActivity dastanDetailActivity, int i) {
        this.kind = i;
        this.activity = dastanDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DastanDetailActivity dastanDetailActivity = this.activity;
                int i = DastanDetailActivity.DEFAULT_INDEX;
                dastanDetailActivity.finish();
                return;
            default:
                DastanDetailActivity dastanDetailActivity2 = this.activity;
                int i2 = DastanDetailActivity.DEFAULT_INDEX;
                dastanDetailActivity2.finish();
                return;
        }
    }
}
