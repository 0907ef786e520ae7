// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as sidesheet/SideSheetEventListener implements it (the command's arguments are not read).
package viewaction;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
