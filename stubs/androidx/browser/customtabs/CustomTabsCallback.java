// Stand-in for androidx.browser.customtabs.CustomTabsCallback: the app's hooks for events of a custom tab; each does
// nothing unless overridden.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    /** The library's onActivityResized(height, width, extras) (inferred); only ever called under this name. */
    public void deliver(int height, int width, Bundle extras) {
    }
}
