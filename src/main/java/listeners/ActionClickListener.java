/*
 * Shows a FavoritesFragment dialog through the sokhan activity's fragment manager on each tap.
 */
package listeners;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.sokhan.SokhanActivity;

import poems.FavoritesFragment;

/** The sokhan screen's button (kind 1): opens the saved sayings. */
public final class ActionClickListener implements View.OnClickListener {
    private final SokhanActivity activity;

    public ActionClickListener(int kind, SokhanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is made on every tap; nothing checks for one already showing.
        new FavoritesFragment().show(activity.getSupportFragmentManager(), "");
    }
}
