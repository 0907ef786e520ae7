package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.Toast;

import app.countdown.ShareOrCopyClickListener;
import app.obbefen.persepoliscalendar.R;
import app.ui.listeners.ConfirmClickListener;
import kotlin.jvm.internal.Ref;

/**
 * The app's small UI helpers (not part of Glide; the obfuscated build merged them into this
 * package): the share/copy text dialog, the language chooser, the store page, the
 * connectivity check and a short message. The same build merged Material's side-sheet SheetDelegate
 * into this class: its instance methods below (letters only) are the edge geometry that
 * sidesheet/SideSheetDragCallback gives for a left or a right sheet.
 */
public abstract class d_2 {
    protected d_2() {
    }

    /** SheetDelegate (Material side sheet), letters only: getOuterEdge(child). */
    public abstract int B(android.view.View child);

    /** getParentInnerEdge(parent). */
    public abstract int C(androidx.coordinatorlayout.widget.CoordinatorLayout parent);

    /** getSheetEdge (the gravity side). */
    public abstract int D();

    /** isSwipeSignificant(xVelocity). */
    public abstract boolean G(float xVelocity);

    /** isReleasedCloseToInnerEdge(child). */
    public abstract boolean H(android.view.View child);

    /** shouldHide-by-fling test (xVelocity, yVelocity). */
    public abstract boolean I(float xVelocity, float yVelocity);

    /** shouldHide(child, xVelocity). */
    public abstract boolean T(android.view.View child, float xVelocity);

    /** updateCoplanarSiblingAdjacentMargin(params, margin). */
    public abstract void W(android.view.ViewGroup.MarginLayoutParams params, int margin);

    /** updateCoplanarSiblingLayoutParams(params, sheetLeft, sheetRight). */
    public abstract void X(android.view.ViewGroup.MarginLayoutParams params, int offset, int left);

    /** getCoplanarSiblingAdjacentMargin(params). */
    public abstract int d(android.view.ViewGroup.MarginLayoutParams params);

    /** calculateSlideOffset(left). */
    public abstract float e(int currentOffset);

    /** calculateInnerMargin(params). */
    public abstract int u(android.view.ViewGroup.MarginLayoutParams params);

    /** getExpandedOffset. */
    public abstract int w();

    /** getHiddenOffset. */
    public abstract int x();

    /** getMaxViewPositionHorizontal. */
    public abstract int y();

    /** getMinViewPositionHorizontal. */
    public abstract int z();

    /** Shows a text with buttons to share it, copy it or close the dialog. */
    public static void K(Context context, String title, String text) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(R.string.dialog_share, new ShareOrCopyClickListener(context, title, text, 0))
                .setNeutralButton(R.string.dialog_copy, new ShareOrCopyClickListener(context, title, text, 1))
                .setNegativeButton(R.string.dialog_close, null)
                .show();
    }

    /**
     * The language chooser: a single-choice list of languages; confirming saves the chosen code
     * and restarts the app in it. Only the menu's call (cancelable) lets the user dismiss it.
     */
    public static void l(Activity activity, boolean cancelable) {
        String[] names = activity.getResources().getStringArray(R.array.language_names);
        String[] codes = activity.getResources().getStringArray(R.array.language_codes);
        Ref.ObjectRef code = new Ref.ObjectRef();
        Ref.IntRef index = new Ref.IntRef();
        int checked = 0;
        String current = calendar.CalendarSettings.prefs() == null ? "en"
                : calendar.CalendarSettings.prefs().getString("calendar_language_code", "en");
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(current)) {
                checked = i;
            }
        }
        code.element = codes[checked];
        index.element = checked;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.language_title)
                .setCancelable(cancelable)
                .setSingleChoiceItems(names, checked, new ConfirmClickListener(code, codes, index, 2))
                .setPositiveButton(R.string.dialog_ok, new ConfirmClickListener(code, index, activity, 3));
        if (cancelable) {
            builder.setNegativeButton(R.string.dialog_close, null);
        }
        builder.show();
    }

    /** Opens the app's store page (store app, else the web page). */
    public static void R(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            intent.addFlags(0x48000000);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** Whether the device has a network connection. */
    public static boolean n(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Shows a short message. */
    public static void U(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** androidx.tracing's Trace.beginSection(name), merged here by the obfuscated build; only ever called as b(name). */
    public static void b(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    /**
     * The reader's theme colours (ReadingActivity.applyTheme, library.BookViewHolder; only called as m):
     * part 0 background, 1 text and icon tint, 2 progress tint. Themes: 0 follows the system night mode
     * (as 6 at night, else as 1), 1 white, 2 light brown, 3 light green, 4 light blue, 5 dark grey, 6 black;
     * any other id reads as 1.
     */
    public static int m(Context context, int themeId, int part) {
        if (themeId == 0) {
            int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            themeId = night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? 6 : 1;
        }
        int[][] colors = {
                {0xFFFFFFFF, 0xFF212121, 0xFF757575},
                {0xFFF5E9D7, 0xFF4E342E, 0xFF8D6E63},
                {0xFFE8F5E9, 0xFF1B5E20, 0xFF43A047},
                {0xFFE3F2FD, 0xFF0D47A1, 0xFF1E88E5},
                {0xFF424242, 0xFFEEEEEE, 0xFFBDBDBD},
                {0xFF000000, 0xFFE0E0E0, 0xFF9E9E9E},
        };
        int row = themeId >= 1 && themeId <= 6 ? themeId - 1 : 0;
        return colors[row][part >= 0 && part <= 2 ? part : 0];
    }
}
