/*
 * Applies the result of a confirmed dialog in one of seven ways chosen by kind, using up to four
 * stored objects. Kinds 0, 3 and 4 read year, month and day pickers and move the water, home or
 * diary screen to that date. Kinds 2 and 5 insert a new bookmark or diary row. Kind 1 and the
 * fallback kind update an existing bookmark or diary row found by id. Each database path then
 * refreshes its activity at the activity's current date.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.NumberPicker;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import com.google.android.material.textfield.TextInputEditText;

import model.Bookmark;
import model.DiaryEntry;
import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes kind from the caller; first is typed View, which also admits the NumberPicker that the
     * date kinds read from it.
     */
    public DialogClickListener(View dialogView, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = dialogView;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // kind = 1
    public DialogClickListener(TextInputEditText noteField, Bookmark item, NumberPicker typePicker, WaterActivity activity) {
        // Slots are filled out of argument order: the picker goes to first and the note field to
        // second, matching the casts in kind 1.
        kind = 1;
        this.second = noteField;
        this.third = item;
        this.first = typePicker;
        this.fourth = activity;
    }

    // kind = 2
    public DialogClickListener(String[] itemStringN, Ref.IntRef name, WaterActivity activity, Integer[] itemInt) {
        kind = 2;
        // itemStringN and itemInt are parallel arrays indexed by the same selection held in name.
        this.first = itemStringN;
        this.second = name;
        this.fourth = activity;
        this.third = itemInt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (kind == 0) {
            int defaultIndex = WaterActivity.defaultIndex;
            var activity = (WaterActivity) fourth;
            var year = ((NumberPicker) first).getValue();
            var month = ((NumberPicker) second).getValue();
            var day = ((NumberPicker) third).getValue();
            // The month picker value is passed on plus one, so a value of 0 arrives at
            // onDateSelected as month 1; year and day pass through unchanged.
            activity.onDateSelected(year, month + 1, day);
        } else if (kind == 1) {
            int defaultIndex = WaterActivity.defaultIndex;
            var noteField = (TextInputEditText) second;
            // Empty note text falls back to the same fixed title as a new bookmark.
            var title = String.valueOf(noteField.getText()).length() == 0 ? "بدون عنوان" : String.valueOf(noteField.getText());
            Bookmark item = (Bookmark) third;
            var _id = item.id;
            var subject = item.subject;
            var view = ((NumberPicker) first).getValue();
            // id, subject and model come from the existing item and are written back unchanged;
            // only title and type change, while content and more are set to NULL.
            var model = item.model;
            var activity = (WaterActivity) fourth;
            var dbHelper = new DatabaseHelper(activity, 8);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // The id is placed in a LIKE pattern; the count query first checks that a matching row
            // exists, and the update then runs with the same selection.
            String selection = "id LIKE '" + _id + "'";
            Cursor c = db.rawQuery("SELECT * FROM bookmark WHERE " + selection, null);
            if (c.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put("model", model);
                values.put("type", view);
                values.put("title", title);
                values.put("content", (String) null);
                values.put("subject", subject);
                values.put("more", (String) null);
                db.update("bookmark", values, selection, null);
            }
            c.close();
            db.close();
            // Refreshes the activity's current date even if no row matched.
            activity.onDateSelected(activity.year, activity.month, activity.day);
        } else if (kind == 2) {
            int defaultIndex = WaterActivity.defaultIndex;
            var itemStringN = (String[]) first;
            var name = (Ref.IntRef) second;
            var itemInt = (Integer[]) third;
            var activity = (WaterActivity) fourth;
            Bookmark item = new Bookmark();
            // name.element must be a valid index into both arrays, or this throws
            // ArrayIndexOutOfBoundsException before anything is inserted.
            item.title = itemStringN[name.element];
            item.subject = activity.dateKey;
            item.model = 1004;
            item.type = itemInt[name.element];
            new DatabaseHelper(activity, 8).insertBookmark(item);
            activity.onDateSelected(activity.year, activity.month, activity.day);
        } else if (kind == 3) {
            var view = ((NumberPicker) first).getValue();
            var month = ((NumberPicker) second).getValue();
            // Same month adjustment as kind 0, sent to the home fragment's calendar setup.
            var day = ((NumberPicker) third).getValue();
            ((HomeFragment) fourth).setupCalendar(view, month + 1, day);
        } else if (kind == 4) {
            int defaultFlag = DiaryActivity.defaultFlag;
            var view = ((NumberPicker) first).getValue();
            var month = ((NumberPicker) second).getValue();
            var day = ((NumberPicker) third).getValue();
            ((DiaryActivity) fourth).showDate(view, month + 1, day);
        } else if (kind == 5) {
            int defaultFlag = DiaryActivity.defaultFlag;
            var dialogView = (View) first;
            var context = (Context) second;
            var todayString = (String) third;
            var activity = (DiaryActivity) fourth;

            String title = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.titleDialogDiary)).getText());
            String content = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.contentDialogDiary)).getText());
            DatabaseHelper dbHelper = new DatabaseHelper(context, 9);

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            // subject is the passed day string, stored as given, and model is always 0 for entries
            // created here.
            values.put("subject", todayString);
            values.put("model", 0);
            db.insert("diary", null, values);
            db.close();

            // Redisplays the activity's current date, not todayString, after closing the database.
            activity.showDate(activity.year, activity.month, activity.day);
        } else {
            int defaultFlag = DiaryActivity.defaultFlag;
            var dialogView = (View) first;
            var context = (Context) second;
            var item = (DiaryEntry) third;
            var activity = (DiaryActivity) fourth;

            var title = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.tv_title)).getText());
            var content = String.valueOf(((TextInputEditText) dialogView.findViewById(R.id.verse_title)).getText());
            var dbHelper = new DatabaseHelper(context, 9);
            var _id = item.id;
            var model = item.model;
            // String.valueOf turns a null subject into the text null rather than failing.
            var subject = String.valueOf(item.subject);

            var db = dbHelper.getWritableDatabase();
            var selection = "id LIKE '" + _id + "'";
            Cursor c = db.rawQuery("SELECT * FROM diary WHERE " + selection, null);
            // As with bookmarks, the update runs only when the LIKE query finds a row; title and
            // content are replaced, and subject and model are rewritten with the entry's own
            // values.
            if (c.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("content", content);
                values.put("subject", subject);
                values.put("model", model);
                db.update("diary", values, selection, null);
            }
            c.close();
            db.close();
            activity.showDate(activity.year, activity.month, activity.day);
        }
    }
}
