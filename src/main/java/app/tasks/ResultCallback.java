package app.tasks;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.calendar2.CalendarFragment;
import app.tasks2.DialogActionListener;

/**
 * Kind 5: the answer to the day page's calendar permission request (READ_CALENDAR). Granted:
 * the page shows the device's events. Refused for good (no rationale any more): a dialog offers
 * the app's settings page.
 */
public final class ResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        CalendarFragment fragment = (CalendarFragment) target;
        if (Boolean.TRUE.equals(result.get("android.permission.READ_CALENDAR"))) {
            fragment.showCalendar();
        } else if (!fragment.shouldShowRequestPermissionRationale("android.permission.READ_CALENDAR")) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(app.obbefen.persepoliscalendar.R.string.calendar_permission_text)
                    .setPositiveButton(app.obbefen.persepoliscalendar.R.string.calendar_permission_settings,
                            new DialogActionListener(3, fragment))
                    .setNegativeButton(app.obbefen.persepoliscalendar.R.string.dialog_close, null)
                    .show();
        }
    }
}
