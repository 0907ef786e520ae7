// Stand-in for androidx.appcompat.widget.DropDownListView under the obfuscated name app/ui/click/DispatchTask reads (n.t0_2): O = mResolveHoverRunnable, cleared before the drawable state is refreshed.
package n;

import android.content.Context;
import android.widget.ListView;

public class t0_2 extends ListView {
    /** The pending hover-resolve runnable (obfuscated field name kept: only used so). */
    public Runnable O;

    public t0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
