// Stand-in for androidx.appcompat.widget.ActionMenuView: the toolbar's menu row. W = its presenter (mPresenter, the field app/ui/click/DispatchTask reads).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The menu presenter (obfuscated field name kept: only read so). */
    public n.l_2 W;

    public ActionMenuView(Context context) {
        super(context);
    }
}
