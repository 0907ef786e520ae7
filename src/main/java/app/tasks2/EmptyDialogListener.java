/*
 * Dialog button listener whose every branch only reads one static field of an activity class into
 * a local. The branch is chosen by kind, and no dialog, view or stored state is changed here.
 * Neither the dialog nor which is used.
 */
package app.tasks2;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;
import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
   /**
    * Values 0 to 6 pick a branch; anything else falls to the default.
    */
   public final int kind;

   public EmptyDialogListener(int kind) {
       this.kind = kind;
   }

   private void ignoreDialog (DialogInterface dialogInterface, int switchCondition) {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (kind) {
            case 0 -> {
                int defaultPosition = WallActivity.DEFAULT_POSITION;
            }

            case 1 -> {
                int defaultIndex = WaterActivity.defaultIndex;
            }

            case 2 -> {
                int defaultState = BirthdayActivity.DEFAULT_STATE;
            }

            case 3 -> {
                int defaultFlag = DiaryActivity.defaultFlag;
            }
            case 4 -> {
                int defaultAmount = EvnevanDetailActivity.defaultAmount;
            }

            case 5 -> {
                int defaultTab = PlanActivity.DEFAULT_TAB;
            }

            // Kind 6 reads nothing.
            case 6 -> {
            }
            // Covers every kind outside 0 to 6.
            default -> {
                int readingPosition = ReadingActivity.DEFAULT_POSITION;
            }
        }
   }
}
