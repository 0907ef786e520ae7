// Stand-in for androidx.core's AccessibilityNodeInfoCompat.Api34Impl (the first commit's copy of
// AccessibilityActionCompat names it support.WallpaperRequest): the platform actions that exist from API 34 on.
package support;

import android.view.accessibility.AccessibilityNodeInfo;

public final class WallpaperRequest {
    private WallpaperRequest() {
    }

    /** The library's getActionScrollInDirection(); only ever called under this name. */
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
