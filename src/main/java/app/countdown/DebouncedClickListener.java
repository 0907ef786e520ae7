/*
 * Wraps a DispatchLambda click action so that it runs at most once in any 1000 ms window.
 */
package app.countdown;

import app.ui.listeners.DispatchLambda;

/**
 * Ignores clicks that arrive within minIntervalMillis of the last accepted click.
 */
public final class DebouncedClickListener implements android.view.View.OnClickListener {

    /**
     * Starts at 0, so the first click passes unless the device booted less than a second ago.
     */
    public long lastClickTime = 0;
    public final kotlin.jvm.functions.Function1 clickAction;
    public final int minIntervalMillis = 1000;

    public DebouncedClickListener(DispatchLambda calendarGridView) {
        this.clickAction = calendarGridView;
    }

    @Override
    public final void onClick(android.view.View view) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. With clicks at 5000,
        // 5600 and 6100 ms, the second is dropped and the third runs, since ignored clicks leave
        // lastClickTime unchanged.
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickTime < minIntervalMillis) {
            return;
        }
        lastClickTime = android.os.SystemClock.elapsedRealtime();
        clickAction.invoke(view);
    }
}
