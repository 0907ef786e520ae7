package app.obbefen.persepoliscalendar.ui.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.GlideUtils;
import org.robolectric.shadows.ShadowDialog;
import testutil.AppScreens;

/** Dialogs, pickers and grids of the tool screens, driven as a user would (toolsA2's tests). */
public final class ToolScreens {
  private ToolScreens() {
  }

  public static Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  /** Presses a button of the dialog shown last. */
  public static void press(int which) {
    press(dialog(), which);
  }

  public static void press(Dialog shown, int which) {
    (shown instanceof android.app.AlertDialog ? ((android.app.AlertDialog) shown).getButton(which)
        : ((AlertDialog) shown).getButton(which)).performClick();
    AppScreens.idle();
  }

  /** The view with this id that the user sees (pagers keep other pages hidden). */
  public static View shown(View root, int id) {
    if (root.getId() == id && root.isShown()) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = shown(((ViewGroup) root).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Turns a picker of the screen: the value changes, then the picker tells its listener. */
  public static void pick(Activity activity, int id, int value) {
    NumberPicker picker = (NumberPicker) shown(activity.getWindow().getDecorView(), id);
    int old = picker.getValue();
    picker.setValue(value);
    shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    AppScreens.idle();
  }

  /** The tappable cell of a day in the month grid under root. */
  public static View dayCell(View root, int day) {
    View label = AppScreens.find(root, GlideUtils.localizeDigits(String.valueOf(day)));
    while (!label.isClickable()) {
      label = (View) label.getParent();
    }
    return label;
  }

  /** The intent offered to the share chooser the screen started last. */
  public static Intent shared(Activity activity) {
    Intent started = shadowOf(activity).getNextStartedActivity();
    while (!Intent.ACTION_CHOOSER.equals(started.getAction())) {
      started = shadowOf(activity).getNextStartedActivity();
    }
    return started.getParcelableExtra(Intent.EXTRA_INTENT);
  }
}
