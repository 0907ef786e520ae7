/*
 * Forwards an AccessibilityNodeProvider's callbacks to a NodeProviderDelegate. Node creation and
 * focus lookup ask the delegate for a NodeInfoWrapper and return its platform info, or null.
 * Action requests pass straight through, while text search and extra data are not sent to the
 * delegate.
 */
package app.compat;

import accessibility.NodeProviderDelegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public AccessibilityNodeProviderWrapper(NodeProviderDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Adds nothing to the node. The getClass call only throws if delegate is null.
     */
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.getClass();
    }

    /**
     * A null from the delegate is returned as null; otherwise the wrapper's platform node is
     * returned.
     */
    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper nodeInfoCompat = this.delegate.createNodeInfo(virtualViewId);
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    /**
     * Returns null for every text and view id; the delegate is only null-checked here.
     */
    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        NodeInfoWrapper findFocus = this.delegate.findFocusedNode(focusType);
        if (findFocus == null) {
            return null;
        }
        return findFocus.info;
    }

    /**
     * The delegate's boolean answer becomes the provider's report of whether the action was
     * handled.
     */
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
