/*
 * Handles a click from MiroliaActivity with one of two actions, chosen by the kind fixed at
 * construction. One action shows MiroliaListFragment as a sheet. The other loads a single poem
 * through a short-lived CursorMapper and starts MiroliaDetailActivity with that poem's id and
 * title as extras.
 */
package app.mirolia;

import android.content.Intent;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import mirolia.MiroliaPoem;

import storage.CursorMapper;

/**
 * Kind 0 builds a MiroliaListFragment and passes it to Y; any other kind opens the poem whose id is
 * stored under "history_mirolia".
 */
public final class MiroliaClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 gives the list sheet, and every other value gives the
     * detail screen.
     */
    public final int kind;
    public final MiroliaActivity activity;

    public MiroliaClickListener(MiroliaActivity miroliaActivity, int i) {
        this.kind = i;
        this.activity = miroliaActivity;
    }

    @Override
    public final void onClick(View view) {
        MiroliaActivity miroliaActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MiroliaActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(miroliaActivity, "this$0");
                MiroliaListFragment miroliaListFragment = new MiroliaListFragment();
                // Shown through the activity's support fragment manager with an empty tag.
                miroliaListFragment.show(miroliaActivity.getSupportFragmentManager(), "");
                return;
            default:
                int i2 = MiroliaActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(miroliaActivity, "this$0");
                // Falls back to poem id 1 when nothing has been saved under this key.
                int i3 = AppUtils.getPrefInt("history_mirolia", 1);
                CursorMapper dBCurd = new CursorMapper(miroliaActivity);
                // The mapper is opened only for this one lookup and is closed before the activity
                // starts.
                dBCurd.open();
                MiroliaPoem miroliaPoem = dBCurd.findById(i3);
                dBCurd.close();
                // String.valueOf turns a null title into the text "null", so the title extra is
                // always a non-null string.
                Intent intent = new Intent(miroliaActivity, MiroliaDetailActivity.class);
                intent.putExtra("EXTRA_id", miroliaPoem.id);
                intent.putExtra("EXTRA_title", String.valueOf(miroliaPoem.title));
                miroliaActivity.startActivity(intent);
                return;
        }
    }
}
