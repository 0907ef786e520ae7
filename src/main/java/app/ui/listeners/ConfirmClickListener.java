/*
 * Handles a dialog click in one of four ways chosen by kind. Kinds 0 and 1 save a new record from
 * dialog inputs, either a bookmark through the database helper or a task row written directly, and
 * then refresh the owning screen. Kinds 2 and 3 form a language picker: the first copies the
 * tapped item's code and index into shared holders, and the second persists them, applies the
 * locale and restarts the activity task.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;
import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;

import model.Bookmark;
import summary.SummaryFragment;
import kotlin.jvm.internal.Ref;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 adds a bookmark, 1 adds a task, 2 records a list choice, and any other value applies the
     * chosen language; first, second and third must have the types that branch casts them to.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public ConfirmClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (kind == 0) {
            int defaultIndex = WaterActivity.defaultIndex;
            var noteField = (TextInputEditText) first;
            // An empty note falls back to a fixed default title; the text is converted twice, once
            // to test it and once to use it.
            var title = String.valueOf(noteField.getText()).length() == 0 ? "بدون عنوان" : String.valueOf(noteField.getText());
            var view = ((NumberPicker) third).getValue();
            var activity = (WaterActivity) second;
            Bookmark item = new Bookmark();
            item.title = title;
            item.subject = activity.dateKey;
            item.model = 1004;
            item.type = view;
            new DatabaseHelper(activity, 8).insertBookmark(item);
            // Reloads the activity's current date so the new bookmark shows up.
            activity.onDateSelected(activity.year, activity.month, activity.day);
        } else if (kind == 1) {
            var dialogView = (View) first;
            var context = (Context) second;
            var fragment = (SummaryFragment) third;

                String title = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.titleDialogDiary)).getText());
                String content = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.contentDialogDiary)).getText());
                String more = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.personSpinner5)).getText());
                DatabaseHelper dbHelper = new DatabaseHelper(context, 10);

                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("content", content);
                values.put("subject", more);
                values.put("more", (String) null);
                values.put("model", 1003);
                values.put("type", 0);
                values.put("time_start", "00:00");
                values.put("time_end", "00:00");
                // The database is closed right after the single insert and before the fragment
                // rebinds its views.
                db.insert("task", null, values);
                db.close();

                fragment.bindViews();
        } else if (kind == 2) {
            var code = (Ref.ObjectRef) first;
            var languageCode = (String[]) second;
            var intNumber = (Ref.IntRef) third;
            // which is the tapped list position, so this kind only fits an item list: a button
            // click passes a negative constant, and the array lookup then throws
            // ArrayIndexOutOfBoundsException.
            String selectedCode = languageCode[which];
            code.element = selectedCode;
            intNumber.element = which;
        } else {
            var code = (Ref.ObjectRef) first;
            var intNumber = (Ref.IntRef) second;
            var activity = (Activity) third;
            // Reads the code that a kind 2 listener stored when both share this holder; it is then
            // saved as a string and applied as a locale tag.
            String languageCode = (String) code.element;
            SharedPreferences prefs = AppUtils.prefs;
            // AppUtils.prefs must be set before any language is applied; otherwise the click ends
            // in this exception and nothing is saved.
            if (prefs == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("calendar_language_code", languageCode);
            editor.apply();
            AppUtils.putIntPref("calendar_language", intNumber.element);
            AppUtils.putBooleanPref("language_check", true);
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags((String) code.element));
            Intent i = activity.getIntent();
            // Clears the task and starts the current intent's component again; with no intent, the
            // component passed is null.
            activity.startActivity(Intent.makeRestartActivityTask(i != null ? i.getComponent() : null));
        }
    }
}
