// Stand-in for androidx.appcompat.widget.Toolbar: a bar holding an action menu view. D = mMenuView (the field app/ui/click/DispatchTask reads).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    /** The menu view (obfuscated field name kept: only read so). */
    public ActionMenuView D;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
