/*
 * A one-argument Kotlin function that is called with a DiaryEntry and always returns Unit. Kind 0
 * ignores the entry's contents and opens the add-note dialog for the activity's current dateKey.
 * Any other kind builds an edit dialog whose two text fields are prefilled with the entry's title
 * and content. Its positive button hands the inflated view, activity and entry to a
 * DialogClickListener. Its neutral button chains into ItemDialogListener, which confirms and then
 * deletes.
 */
package diary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.listeners.DialogClickListener;

import app.tasks2.EmptyDialogListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import model.DiaryEntry;

public final class ItemActionLambda extends Lambda implements Function1 {
    public final DiaryActivity activity;
    // 0 opens the add-note dialog, any other value opens the edit dialog
    public final int kind;

    public ItemActionLambda(DiaryActivity diaryActivity, int kind) {
        // Arity one matches the single DiaryEntry that invoke casts its argument to.
        super(1);
        this.kind = kind;
        this.activity = diaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 makes the neutral button's ItemDialogListener show a confirmation first, rather
        // than deleting at once.
        int confirmKind = 0;
        switch (this.kind) {
            case 0:
                DiaryEntry diaryEntry = (DiaryEntry) obj;
                // A null entry throws here, even in this add-note branch, which otherwise never
                // reads the entry.
                Intrinsics.checkNotNullParameter(diaryEntry, "item");
                DiaryActivity diaryActivity = this.activity;
                diaryActivity.showAddNoteDialog(diaryActivity, diaryActivity.dateKey);
                return unit;
            default:
                DiaryEntry item = (DiaryEntry) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                int flag = DiaryActivity.defaultFlag;
                DiaryActivity diaryActivity2 = this.activity;
                diaryActivity2.getClass();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(diaryActivity2);
                // The dialog cannot be dismissed by back or outside taps; only one of its three
                // buttons closes it.
                builder.setCancelable(false);
                builder.setTitle(2132017275);
                // Inflated with no parent because the dialog, set below through setView, becomes
                // the container.
                View inflate = diaryActivity2.getLayoutInflater().inflate(2131558497, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ((TextInputEditText) inflate.findViewById(2131362676)).setText(item.title);
                ((TextInputEditText) inflate.findViewById(2131362670)).setText(item.content);
                builder.setView(inflate);
                // The listener receives the inflated view together with the entry, so both the
                // edited fields and the original item are reachable when the button is pressed.
                builder.setPositiveButton(diaryActivity2.getString(2132017541), new DialogClickListener(inflate, diaryActivity2, item, diaryActivity2, 6));
                builder.setNegativeButton(diaryActivity2.getString(2132017238), new EmptyDialogListener(3));
                builder.setNeutralButton(diaryActivity2.getString(2132017532), new ItemDialogListener(diaryActivity2, item, diaryActivity2, confirmKind));
                builder.show();
                return unit;
        }
    }
}
