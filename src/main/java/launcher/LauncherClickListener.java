package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.obbefen.persepoliscalendar.R;

/**
 * A tap on one of the developer's other apps in the menu's dialog (index 0-5): opens the app
 * store's search for that app by its name (store app, else the web store).
 */
public final class LauncherClickListener implements View.OnClickListener {
    public final Context context;
    public final int index;

    public LauncherClickListener(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String name = context.getResources().getStringArray(R.array.other_apps_names)[index];
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(name))));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(name))));
        }
    }
}
