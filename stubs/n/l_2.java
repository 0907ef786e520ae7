// Stand-in for androidx.appcompat.widget.ActionMenuPresenter under the obfuscated name app/ui/click/DispatchTask reads (n.l_2): o() = showOverflowMenu, which opens the overflow menu as a popup over its anchor.
package n;

import android.view.View;
import android.widget.PopupMenu;

public final class l_2 {
    private final View anchor;
    private PopupMenu overflow;

    public l_2(View anchor) {
        this.anchor = anchor;
    }

    /** showOverflowMenu (obfuscated name kept: only called so); false when there is nothing to show. */
    public boolean o() {
        if (anchor == null) {
            return false;
        }
        if (overflow == null) {
            overflow = new PopupMenu(anchor.getContext(), anchor);
        }
        if (!overflow.getMenu().hasVisibleItems()) {
            return false;
        }
        overflow.show();
        return true;
    }
}
