// Stand-in for androidx.browser's CustomTabsClient callback wrapper (an anonymous class of the library; the first commit
// names it callback.CallbackHolder): holds the app's CustomTabsCallback that tab events are handed to.
package callback;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CallbackHolder {
    public final CustomTabsCallback callback;

    public CallbackHolder(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
