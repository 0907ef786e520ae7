/*
 * Hides or restores a text field's end icon for accessibility as touch exploration turns on or
 * off. The listener reaches the field through the host's controller, which it casts to
 * ActionController, and acts only when that controller has a dropdown view.
 */
package app.compat;

import app.tasks.TouchExplorationCallback;

import viewcompat.ViewCompatRegistry;

import app.util2.AppUtils;

import textinput.ActionController;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback host;

    public TouchExplorationListener(TouchExplorationCallback host) {
        this.host = host;
    }

    /**
     * Equality and hash follow the host, so two listeners built for the same host compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener that = (TouchExplorationListener) other;
        return this.host.equals(that.host);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ActionController controller = (ActionController) this.host.controller;
        AutoCompleteTextView view = controller.dropdownView;
        // Leaves the icon unchanged when there is no dropdown view or when AppUtils.hasInputType
        // returns true for it.
        if (view == null || AppUtils.hasInputType(view)) {
            return;
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. The end
        // icon is therefore hidden from accessibility services while touch exploration is on, and
        // exposed again when it turns off.
        int importantForAccessibility = enabled ? 2 : 1;
        WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
        controller.endIconView.setImportantForAccessibility(importantForAccessibility);
    }
}
