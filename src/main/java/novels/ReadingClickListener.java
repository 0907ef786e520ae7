/*
 * Dispatches clicks on the reading screen by type, so one class serves several buttons of
 * ReadingActivity. Type 0 opens a settings bottom sheet whose controls get further instances of
 * this class and of ReadingSeekListener. Type 1 closes the activity. Type 2 shows a single-choice
 * dialog for the "theme_book" preference. Any other type deletes the book's database file and
 * closes the activity.
 */
package novels;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.listeners.MultiActionDialogListener;
import app.ui.listeners.SelectionClickListener;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.tasks2.EmptyDialogListener;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;

import java.io.File;

public final class ReadingClickListener implements View.OnClickListener {
    public final int type;
    public final ReadingActivity activity;

    public ReadingClickListener(ReadingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReadingActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = ReadingActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetDialog settingsDialog = new BottomSheetDialog(activity);
                settingsDialog.setContentView(R.layout.setting_reading);

                View closeBtn = settingsDialog.findViewById(R.id.button_close);
                Intrinsics.checkNotNull(closeBtn);
                closeBtn.setOnClickListener(new ReadingClickListener(activity, 2));

                View settingBook = settingsDialog.findViewById(R.id.btnThemeBook);
                Intrinsics.checkNotNull(settingBook);
                settingBook.setOnClickListener(new ReadingClickListener(activity, 3));

                SeekBar seekBar = settingsDialog.findViewById(R.id.seekbar);
                SeekBar seekBarFont = settingsDialog.findViewById(R.id.seekbar_font);
                Intrinsics.checkNotNull(seekBar);

                // progressBar is a lateinit field of the activity. If it is unset, opening the
                // sheet throws UninitializedPropertyAccessException before anything is shown.
                ProgressBar progressBar = activity.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // The position seekbar copies the progress bar's max and current value, so both
                // share one range. setProgress runs before the listener is attached, so
                // ReadingSeekListener does not receive this starting value.
                seekBar.setMax(progressBar.getMax());

                ProgressBar progressBar2 = activity.progressBar;
                if (progressBar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                seekBar.setProgress(progressBar2.getProgress());
                seekBar.setOnSeekBarChangeListener(new ReadingSeekListener(activity, 0));

                Intrinsics.checkNotNull(seekBarFont);
                int size = AppUtils.getPrefInt("size_text", 16);
                // The font seekbar shows size minus 8. The default 16 gives progress 8, and a
                // stored 20 gives 12. ReadingSeekListener type 1 adds the 8 back when saving.
                seekBarFont.setProgress(size - 8);
                seekBarFont.setOnSeekBarChangeListener(new ReadingSeekListener(activity, 1));

                settingsDialog.show();
                break;

            case 1:
                int i2 = ReadingActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;

            case 2:
                int i3 = ReadingActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUtils.getPrefInt("theme_book", 0);
                String[] listItems = {"\u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9",
                        "\u067e\u0648\u0633\u062a\u0647 \u0633\u0641\u06cc\u062f",
                        "\u067e\u0648\u0633\u062a\u0647 \u0642\u0647\u0648\u0647 \u0627\u06cc \u0631\u0648\u0634\u0646",
                        "\u067e\u0648\u0633\u062a\u0647 \u0633\u0628\u0632 \u0631\u0648\u0634\u0646",
                        "\u067e\u0648\u0633\u062a\u0647 \u0622\u0628\u06cc \u0631\u0648\u0634\u0646",
                        "\u067e\u0648\u0633\u062a\u0647 \u062e\u0627\u06a9\u0633\u062a\u0631\u06cc \u062a\u06cc\u0631\u0647",
                        "\u067e\u0648\u0633\u062a\u0647 \u0645\u0634\u06a9\u06cc"};

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(activity.getString(R.string.settings));
                builder.setCancelable(true);
                int prefTheme = AppUtils.getPrefInt("theme_book", 0);
                
                // IntRef is a mutable box passed to both the item listener and the OK listener, so
                // both see the same selected index. It starts at the stored preference.
                final IntRef selectedOption = new IntRef();
                selectedOption.element = prefTheme;
                
                // prefTheme also marks the checked row. listItems has 7 entries, so a stored value
                // from 0 to 6 checks one of them.
                builder.setSingleChoiceItems(listItems, prefTheme, new SelectionClickListener(selectedOption, 3));
                builder.setPositiveButton(activity.getString(R.string.lbl_ok), new MultiActionDialogListener(selectedOption, 4, activity));
                builder.setNegativeButton(activity.getString(R.string.cancel), new EmptyDialogListener(7));
                builder.show();
                break;

            default:
                int i4 = ReadingActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The file is the data directory's "/databases/" folder plus bookLink and ".db".
                // It is deleted only when it exists. The result of delete is ignored, and the
                // activity finishes either way.
                StringBuilder filePath = new StringBuilder(activity.getDataDir().getPath())
                        .append("/databases/");
                String dbName = activity.bookLink;

                File dbFile = new File(app.util.AppUtils.appendAndBuild(filePath, dbName, ".db"));
                if (dbFile.exists()) {
                    dbFile.delete();
                }

                activity.finish();
                break;
        }
    }
}
