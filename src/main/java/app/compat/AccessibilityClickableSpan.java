/*
 * A clickable text span that turns a click into an accessibility action performed on a wrapped
 * node.
 */
package app.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int mOriginalClickableSpanId;
    public final NodeInfoWrapper mCompat;
    public final int mActionId;

    public AccessibilityClickableSpan(int originalClickableSpanId, NodeInfoWrapper compat, int actionId) {
        this.mOriginalClickableSpanId = originalClickableSpanId;
        this.mCompat = compat;
        this.mActionId = actionId;
    }

    /**
     * Places the original span id in the arguments under "ACCESSIBILITY_CLICKABLE_SPAN_ID", then
     * performs mActionId on the wrapped platform node with those arguments, so the action knows
     * which span was clicked.
     */
    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.mOriginalClickableSpanId);
        this.mCompat.info.performAction(this.mActionId, arguments);
    }
}
