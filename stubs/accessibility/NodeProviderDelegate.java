// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat (the first commit's copy of its
// platform adapter names it accessibility.NodeProviderDelegate): a provider of virtual accessibility nodes; this base
// provides none, as the library's does.
package accessibility;

import android.os.Bundle;

import app.compat.NodeInfoWrapper;

public class NodeProviderDelegate {
    /** The library's createAccessibilityNodeInfo(id); only ever called under this name. */
    public NodeInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    /** The library's findFocus(focusType); only ever called under this name. */
    public NodeInfoWrapper findFocusedNode(int focusType) {
        return null;
    }

    /** The library's performAction(id, action, arguments); only ever called under this name. */
    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
