/*
 * One dialog button listener that dispatches on kind and casts target to the type that kind
 * expects. Kinds 0 and 3 open this app's details screen in system settings, from an activity and a
 * fragment respectively. Kinds 1 and the default fetch today's date and pass year, month and day
 * to a water or diary activity. Kind 2 hides a card and stores a true preference. The which
 * argument is ignored. A target whose type does not fit its kind fails with ClassCastException.
 */
package app.tasks2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.calendar2.CalendarFragment;
import app.countdown.CalendarUtils;
import calendar.PersianDate;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
   public final int kind;
   /**
    * Expected type per kind: 0 WallActivity, 1 WaterActivity, 2 CardView, 3 CalendarFragment, any
    * other value DiaryActivity.
    */
   public final Object target;

   public DialogActionListener(int kind, Object target) {
       this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Object owner = this.target;
      switch (kind)
      {
         case 0:
            // Opens this app's page in the system settings.
            int wallPosition = WallActivity.DEFAULT_POSITION;
              WallActivity wallActivity = (WallActivity)owner;
              Intrinsics.checkNotNullParameter(wallActivity, "this$0");
            Intent settingsIntent = new Intent();
            String settingsAction = "android.settings.APPLICATION_DETAILS_SETTINGS";
            settingsIntent.setAction(settingsAction);
            // A package-scheme URI naming this app's package tells the settings screen which app
            // to show.
            Uri packageUri = Uri.fromParts("package", wallActivity.getPackageName(), null);
            settingsIntent.setData(packageUri);
            wallActivity.startActivity(settingsIntent);
            break;
         case 1:
             int waterIndex = WaterActivity.defaultIndex;
             WaterActivity waterActivity = (WaterActivity)owner;
             Intrinsics.checkNotNullParameter(waterActivity, "this$0");
             // Today's date is fetched on each click, so a dialog left open across midnight still
             // uses the current day.
             PersianDate today = CalendarUtils.getTodayDate();
             int year = today.year;
             int month = today.month;
             int day = today.day;
             waterActivity.onDateSelected(year, month, day);
            break;
         case 2:
            CardView card = (CardView)owner;
            Intrinsics.checkNotNullParameter(card, "$card_battery");
             card.setVisibility(View.GONE);
            // Stored as true under this key when the card is hidden.
            String prefKey = "battery_optimization";
            boolean dismissed = true;
             AppUtils.putBooleanPref(prefKey, dismissed);
            break;
         case 3:
            androidx.fragment.app.Fragment fragment = (CalendarFragment)owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Same settings request as kind 0, but the package name and the launch both go through
            // the fragment, and a flag is added to the intent.
            Intent appSettingsIntent = new Intent();
             String appSettingsAction = "android.settings.APPLICATION_DETAILS_SETTINGS";
             appSettingsIntent.setAction(appSettingsAction);
            Uri appPackageUri = Uri.fromParts("package", fragment.M().getPackageName(), null);
             appSettingsIntent.setData(appPackageUri);
             appSettingsIntent.addFlags(268435456);
             fragment.R(appSettingsIntent);
            break;
         // Catches every kind other than 0 to 3, including negatives.
         default:
             int diaryFlag = DiaryActivity.defaultFlag;
             DiaryActivity diaryActivity = (DiaryActivity)owner;
             Intrinsics.checkNotNullParameter(diaryActivity, "this$0");
            // Same date handling as kind 1, but sent to the diary activity's showDate.
            PersianDate todayDate = CalendarUtils.getTodayDate();
            int diaryYear = todayDate.year;
            int diaryMonth = todayDate.month;
            int diaryDay = todayDate.day;
             diaryActivity.showDate(diaryYear, diaryMonth, diaryDay);
      }
   }
}
