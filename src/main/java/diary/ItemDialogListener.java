/*
 * Deletes one diary entry in two steps chosen by kind. Kind 0 shows a confirmation dialog. Its
 * positive button creates another ItemDialogListener of kind 1 with the same context, entry and
 * activity. Any other kind removes the entry's row from the diary table by its id, closes the
 * cursor and database, and then redisplays the activity's current date so the list no longer shows
 * the entry.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.tasks2.EmptyDialogListener;

import text.AppendHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.DiaryEntry;

public final class ItemDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DiaryEntry item;
    public final DiaryActivity activity;
    // 0 asks for confirmation, any other value deletes the entry
    public final int kind;

    public ItemDialogListener(Context context, DiaryEntry item, DiaryActivity activity, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        DiaryEntry item = this.item;
        Context context = this.context;
        DiaryActivity activity = this.activity;
        switch (kind) {
            case 0:
                int loop = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(2132017532);
                builder.setMessage(2132017533);
                // Deletion happens only in this second listener, so cancelling the confirmation
                // leaves the entry untouched.
                builder.setPositiveButton(context.getString(2132017532), new ItemDialogListener(context, item, activity, 1));
                builder.setNegativeButton(context.getString(2132017238), new EmptyDialogListener(3));
                builder.show();
                return;
            default:
                int loop2 = DiaryActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SQLiteOpenHelper adapter = new DatabaseHelper(context, 9);
                int entryId = item.id;
                SQLiteDatabase writableDatabase = adapter.getWritableDatabase();
                Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM diary WHERE id LIKE '" + entryId + "'", null);
                Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
                // When no row matches, for example after an earlier delete of the same entry, the
                // delete is skipped. The cursor and database are still closed and the date is
                // still redisplayed.
                if (rawQuery.getCount() > 0) {
                    writableDatabase.delete("diary", AppendHelper.concat("id LIKE '", entryId, '\''), null);
                }
                // The cursor is closed before the database that produced it, so its resources are
                // released while the connection is still open.
                rawQuery.close();
                writableDatabase.close();
                // The activity's stored year, month and day are used, so the user stays on the
                // same date and sees the list without the deleted entry.
                activity.showDate(activity.year, activity.month, activity.day);
        }
    }
}
