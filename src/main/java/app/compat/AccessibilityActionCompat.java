/*
 * Pairs an accessibility action id with a platform AccessibilityNodeInfo.AccessibilityAction, an
 * optional command and an optional argument class. The static block builds one instance for each
 * standard action and keeps eight of them in public fields. On older SDK levels it builds the
 * platform action from the id, because the newer platform constant is not available there.
 * Identity rests only on the platform object: equals and hashCode compare it, getId reads its id,
 * and toString can fall back to its label.
 */
package app.compat;

import support.WallpaperRequest;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Eight of the static-block instances are kept in these fields. clickAction wraps id 16,
     * scrollForwardAction 4096, scrollBackwardAction 8192, expandAction 262144, collapseAction
     * 524288 and dismissAction 1048576. scrollUpAction and scrollDownAction wrap the platform's
     * own scroll constants.
     */
    public static final AccessibilityActionCompat clickAction;
    public static final AccessibilityActionCompat collapseAction;
    public static final AccessibilityActionCompat dismissAction;
    public static final AccessibilityActionCompat expandAction;
    public static final AccessibilityActionCompat scrollBackwardAction;
    public static final AccessibilityActionCompat scrollDownAction;
    public static final AccessibilityActionCompat scrollForwardAction;
    public static final AccessibilityActionCompat scrollUpAction;
    /**
     * The id given at construction. getId does not read this field; it asks the platform object
     * instead.
     */
    public final int actionId;
    /**
     * The argument class paired with the action, such as GranularityArguments for ids 256 and 512.
     * It is null for actions built without one.
     */
    public final Class handlerClass;
    public final ActionCommand mCommand;
    /**
     * Never null after construction, because the constructor builds a platform action when none is
     * passed in. It is typed as Object and cast to AccessibilityNodeInfo.AccessibilityAction by
     * getId and toString.
     */
    public final Object platformAction;

    static {
        // Each standard id is a single bit, doubling from 1 up to 2097152. The int constructors
        // pass a null platform object, so each gets a new AccessibilityAction with that id and a
        // null label.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        clickAction = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, GranularityArguments.class);
        new AccessibilityActionCompat(512, GranularityArguments.class);
        new AccessibilityActionCompat(1024, HtmlElementArguments.class);
        new AccessibilityActionCompat(2048, HtmlElementArguments.class);
        scrollForwardAction = new AccessibilityActionCompat(4096);
        scrollBackwardAction = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SelectionArguments.class);
        expandAction = new AccessibilityActionCompat(262144);
        collapseAction = new AccessibilityActionCompat(524288);
        dismissAction = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, TextArguments.class);
        // From here on, each entry passes a platform constant together with its android.R.id
        // value. On an SDK below the level checked (for example 29 for the page actions), the
        // constant becomes null, and the constructor builds an AccessibilityAction from the
        // android.R.id value instead.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollPositionArguments.class);
        scrollUpAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        scrollDownAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, ProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, WindowMoveArguments.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // On SDK 34 and up, the platform object is whatever
        // WallpaperRequest.scrollInDirectionAction() returns. Below 34, the same fallback to the
        // android.R.id value applies.
        new AccessibilityActionCompat(i >= 34 ? WallpaperRequest.scrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    public AccessibilityActionCompat(int id) {
        this(null, id, null, null, null);
    }

    public AccessibilityActionCompat(int id, Class handlerClass) {
        this(null, id, null, null, handlerClass);
    }

    /**
     * Only this constructor assigns fields. The two shorter constructors pass null for the
     * platform object, the description and the command.
     */
    public AccessibilityActionCompat(Object platformActionObj, int actionId, String description, ActionCommand command, Class handlerClass) {
        this.actionId = actionId;
        this.mCommand = command;
        // A null platform object is replaced by one built from actionId and description. For
        // example, id 16 with a null description gives a platform action with id 16 and no label.
        if (platformActionObj == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, description);
        } else {
            this.platformAction = platformActionObj;
        }
        this.handlerClass = handlerClass;
    }

    /**
     * The result comes from the platform object, not from actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two instances are equal when their platform objects are equal, regardless of actionId,
     * command or handlerClass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object platformAction = ((AccessibilityActionCompat) obj).platformAction;
        Object obj2 = this.platformAction;
        if (obj2 == null) {
            if (platformAction != null) {
                return false;
            }
        } else if (!obj2.equals(platformAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the platform object, which keeps it consistent with equals; 0 is returned only
     * for a null one.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * Builds "AccessibilityActionCompat: " followed by NodeInfoWrapper.actionName(actionId). If
     * that name is "ACTION_UNKNOWN" and the platform action has a label, the label text replaces
     * it; with no label, "ACTION_UNKNOWN" stays.
     */
    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("AccessibilityActionCompat: ");
        String d = NodeInfoWrapper.actionName(this.actionId);
        if (d.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                d = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        r.append(d);
        return r.toString();
    }
}
