/*
 * Starts the app, moves the home calendar to 1 Farvardin 1404 through the go-to-date dialog, and
 * checks each day tab and card under it. homeOn1404Farvardin picks the date. The tests then tap
 * tabs by their text through AppScreens and read the views, dialogs, preferences and calendar.db
 * rows the taps produce. Tests that need stored rows insert them into calendar.db after start and
 * before tapping the tab that reads them. DeviceCalendar answers every calendar query with one
 * event on 2025-03-21, and it is registered before the activity starts.
 */
package app.obbefen.persepoliscalendar.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import testutil.AppScreens;

/** J9-J13: the day tabs under the home month calendar, shown for 1 Farvardin 1404 (2025-03-21). */
@RunWith(RobolectricTestRunner.class)
public class DayTabsTest {

    @Before
    public void clockAtNow() {
        // Android's own clock (ICU calendars read it) starts at 1970 under Robolectric; on a device it is now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Starts the app and picks 1404 / Farvardin / 1 in the go-to-date dialog. */
    static MainActivity homeOn1404Farvardin1() {
        return homeOn1404Farvardin(1);
    }

    /**
     * The month picker is 0-based, so 0 is Farvardin, while the day picker takes the day itself;
     * for example, homeOn1404Farvardin(3) shows 3 Farvardin.
     */
    static MainActivity homeOn1404Farvardin(int day) {
        MainActivity main = AppScreens.startMain();
        // second_date_button opens the go-to-date dialog, and the idle lets it show before
        // getLatestDialog reads it.
        main.findViewById(R.id.second_date_button).performClick();
        AppScreens.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.npYear)).setValue(1404);
        ((NumberPicker) picker.findViewById(R.id.npMonth)).setValue(0);
        ((NumberPicker) picker.findViewById(R.id.npDay)).setValue(day);
        ((AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // After the confirm, the idle lets the home screen redraw for the chosen day before the
        // tests read it.
        AppScreens.idle();
        return main;
    }

    static String dialogText(Dialog dialog) {
        // Joins every text in the dialog's window into one string, so a contains check can span
        // several rows.
        return AppScreens.texts(dialog.getWindow().getDecorView()).toString();
    }

    @Test
    public void dayTabShowsTheThreeCalendarsZodiacsAndCounts() {
        MainActivity main = homeOn1404Farvardin1();
        List<String> texts = AppScreens.texts(main);
        // The expected texts are the weekday and the same day in the three calendars, then two
        // counts. The day is the 1st of 1404 and 364 days remain, which together make the 365 days
        // of that year.
        for (String expected : new String[]{"جمعه", "1404/1/1", "2025/3/21", "1446/9/22", "1 روز", "364 روز"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        // 1404 and the Chinese year of 2025-03-21 are both the Snake's.
        assertEquals("مار", ((TextView) main.findViewById(R.id.tvZodiacName)).getText().toString());
        // Both zodiac views must show the same name for this day.
        assertEquals("مار", ((TextView) main.findViewById(R.id.tvZodiacName2)).getText().toString());

        main.findViewById(R.id.cardBottom).performClick();
        AppScreens.idle();
        // cardBottom's dialog repeats the weekday and names the day's occasion.
        String shown = dialogText(ShadowDialog.getLatestDialog());
        assertTrue(shown, shown.contains("جمعه") && shown.contains("جشن نوروز"));

        main.findViewById(R.id.imvPersian).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // imvPersian copies the Persian date as day, month name and year, separated by spaces.
        assertEquals("1 فروردین 1404", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The device's calendar: one event at 10:00 on 2025-03-21. */
    public static class DeviceCalendar extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(android.net.Uri uri, String[] cols, String sel, String[] args, String order) {
            java.util.Calendar start = java.util.Calendar.getInstance();
            // Calendar months are 0-based, so 2 is March; the time is 10:00 in the JVM's default
            // zone.
            start.set(2025, 2, 21, 10, 0, 0);
            android.database.MatrixCursor rows = new android.database.MatrixCursor(cols);
            // Each row has six values, with id 41, the title second and the start time in
            // milliseconds fourth; addRow throws if the screen asks for a different column count.
            rows.addRow(new Object[]{41, "ورزش صبح", "", String.valueOf(start.getTimeInMillis()), "", ""});
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, ContentValues values, String sel, String[] args) {
            return 0;
        }
    }

    @Test
    public void occasionsTabListsTheDaysOccasionsAndDeviceEvents() {
        // Granting the permission and registering the provider before the activity starts lets the
        // tab's first draw list device events.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        org.robolectric.Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        MainActivity main = homeOn1404Farvardin1();
        AppScreens.tap(main, "مناسبت‌ها");
        List<String> texts = AppScreens.texts(main);
        assertTrue(texts.toString(), texts.contains("جشن نوروز"));
        // Device events are listed with a leading ∘ and a space, while occasions have no prefix.
        assertTrue(texts.toString(), texts.contains("∘ ورزش صبح"));
        AppScreens.tap(main, "جشن نوروز");
        String row = dialogText(ShadowDialog.getLatestDialog());
        // Tapping an occasion opens a dialog with its title, a blank line, then the weekday, a
        // comma and the date.
        assertTrue(row, row.contains("جشن نوروز\n\nجمعه, 1 فروردین 1404"));

        // imageView1 starts an all-day ACTION_EDIT intent for the shown day.
        main.findViewById(R.id.imageView1).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, add.getAction());
        assertTrue(add.getBooleanExtra("allDay", false));
        java.util.Calendar begin = java.util.Calendar.getInstance();
        begin.setTimeInMillis(add.getLongExtra("beginTime", 0));
        // Packs year, month and day as yyyymmdd, for example 2025*10000 + 3*100 + 21 = 20250321;
        // MONTH is 0-based, hence the +1.
        assertEquals(2025 * 10000 + 3 * 100 + 21,
                begin.get(java.util.Calendar.YEAR) * 10000 + (begin.get(java.util.Calendar.MONTH) + 1) * 100
                        + begin.get(java.util.Calendar.DAY_OF_MONTH));

        // 3 Farvardin has neither an occasion nor a device event: the tab says so.
        MainActivity empty = homeOn1404Farvardin(3);
        AppScreens.tap(empty, "مناسبت‌ها");
        // DeviceCalendar ignores the selection and still returns its 21 March event. The empty
        // message therefore shows that the screen itself drops events that are not on the shown
        // day.
        assertTrue(AppScreens.texts(empty).containsAll(List.of("● این روز مناسبتی ندارد", "● این روز رویدادی در تقویم گوشی ندارد")));
    }

    @Test
    public void readingsTabShowsTheDaysPieceFromTheBookAndKeepsItForTheDay() throws Exception {
        MainActivity main = homeOn1404Farvardin1();
        // The readings key uses the real today, not the day on screen, so picks are stored per
        // actual date.
        PersianDateKey today = new PersianDateKey();
        android.content.SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preferences", 0);
        AppScreens.tap(main, "خواندنی");

        // No pick yet for Khayyam today: one is drawn from its id range, kept, and its row of the book shown.
        AppScreens.tap(main, "رباعیات خیام");
        // The key is today's y/m/d plus _khayam, and 0 means nothing was picked; a pick must lie
        // in 3259..3436 inclusive.
        int picked = prefs.getInt(today.key + "_khayam", 0);
        assertTrue(String.valueOf(picked), picked >= 3259 && picked <= 3436);
        // The book is read from assets/json/khayam.json, and the row whose id equals the pick
        // supplies the more text that the dialog must contain.
        org.json.JSONArray rows = new org.json.JSONArray(new String(
                main.getAssets().open("json/khayam.json").readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        String more = null;
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("id") == picked) {
                more = rows.getJSONObject(i).getString("more");
            }
        }
        String shown = dialogText(ShadowDialog.getLatestDialog());
        // more stays null when no row has the picked id, which fails the assert.
        assertTrue(shown, more != null && shown.contains("رباعیات خیام (روزانه)") && shown.contains("خیام - ") && shown.contains(more));

        AppScreens.tap(main, "رباعیات خیام");
        // A second tap on the same day must show exactly the same dialog text, because the stored
        // pick is reused.
        assertEquals(shown, dialogText(ShadowDialog.getLatestDialog()));
    }

    /** The day key of the readings: today's Persian date as y/m/d. */
    static final class PersianDateKey {
        /**
         * Dates have no zero padding, for example 1404/1/1, the same form as the subject strings
         * in the calendar.db rows below.
         */
        final String key;

        PersianDateKey() {
            calendar.PersianDate today = app.countdown.CalendarUtils.getTodayDate();
            key = today.year + "/" + today.month + "/" + today.day;
        }
    }

    @Test
    public void summaryTabCountsTheDaysWaterAndDiaryAndOpensWater() {
        MainActivity main = homeOn1404Farvardin1();
        SQLiteDatabase db = main.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null);
        for (int ml : new int[]{250, 500}) {
            // Water entries are bookmark rows with model 1004, the amount in ml in type and the
            // date in subject; 250 + 500 gives 750.
            db.execSQL("INSERT INTO bookmark(model, type, title, subject) VALUES (1004, ?, 'water', '1404/1/1')", new Object[]{ml});
        }
        for (String title : new String[]{"a", "b"}) {
            db.execSQL("INSERT INTO diary(model, title, content, subject) VALUES (0, ?, '', '1404/1/1')", new Object[]{title});
        }
        // The diary row for 1404/1/2 must not count, so the count for 1404/1/1 is 2.
        db.execSQL("INSERT INTO diary(model, title, content, subject) VALUES (0, 'c', '', '1404/1/2')");
        AppScreens.tap(main, "خلاصه");
        assertEquals("2", ((TextView) main.findViewById(R.id.diary_count)).getText().toString());
        android.widget.ProgressBar water = main.findViewById(R.id.step_pb);
        // The bar's maximum is 3700, and its progress is the day's total of 750.
        assertEquals(3700, water.getMax());
        assertEquals(750, water.getProgress());

        main.findViewById(R.id.water_card).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity", open.getComponent().getClassName());
        // The water screen receives the shown day as FRG_YEAR, FRG_MONTH (1-based) and FRG_DAY.
        assertEquals(1404, open.getIntExtra("FRG_YEAR", 0));
        assertEquals(1, open.getIntExtra("FRG_MONTH", 0));
        assertEquals(1, open.getIntExtra("FRG_DAY", 0));
    }

    @Test
    public void checklistAddsATaskAndKeepsItsTickForTheDay() {
        MainActivity main = homeOn1404Farvardin1();
        AppScreens.tap(main, "خلاصه");
        AppScreens.tap(main, "افزودن کار روزانه");
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.titleDialogDiary)).setText("ورزش");
        ((AlertDialog) add).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
        // The new task appears as a row once the dialog is confirmed and the loop idles.
        assertTrue(AppScreens.texts(main).toString(), AppScreens.texts(main).contains("ورزش"));

        // Ticking stores a bookmark with model 1003, whose type is the task's id and whose subject
        // is the shown day.
        main.findViewById(R.id.event_ck).performClick();
        AppScreens.idle();
        SQLiteDatabase db = main.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null);
        try (Cursor task = db.rawQuery("SELECT id FROM task WHERE title = 'ورزش' AND model = 1003", null);
             Cursor tick = db.rawQuery("SELECT type, subject FROM bookmark WHERE model = 1003", null)) {
            assertTrue(task.moveToFirst() && tick.moveToFirst());
            // The tick is tied to its task through bookmark.type being equal to task.id.
            assertEquals(task.getInt(0), tick.getInt(0));
            assertEquals("1404/1/1", tick.getString(1));
        }
        // Redrawn, the row is still ticked and struck through.
        AppScreens.tap(main, "به‌روزرسانی خلاصه");
        TextView title = main.findViewById(R.id.event_title);
        // After the redraw the stored tick is read back, and the title is struck through.
        assertTrue((title.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void uncheckedChecklistRowKeepsItsTextSmoothed() {
        MainActivity main = homeOn1404Farvardin1();
        SQLiteDatabase db = main.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO task(id, model, type, title, content, subject, time_start, time_end)"
                + " VALUES (6, 1003, 0, 'ورزش', '', '', '00:00', '00:00')");
        AppScreens.tap(main, "خلاصه");
        TextView title = main.findViewById(R.id.event_title);
        // An unticked row has no strike-through but keeps anti-aliasing, so clearing the strike
        // flag must leave the other paint flags set.
        assertEquals(0, title.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        assertTrue((title.getPaintFlags() & android.graphics.Paint.ANTI_ALIAS_FLAG) != 0);
    }

    @Test
    public void dayTabPromptsGoAwayOnceAnswered() {
        MainActivity main = AppScreens.startMain();
        android.content.SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preferences", 0);
        android.view.View rate = main.findViewById(R.id.cardRate);
        AppScreens.tap(main, "امتیاز دادن به برنامه");
        Intent store = shadowOf(main).getNextStartedActivity();
        // The rate card opens the market page for the app's package, hides itself and sets
        // rate_bool.
        assertEquals("market://details?id=app.obbefen.persepoliscalendar", store.getDataString());
        assertEquals(android.view.View.GONE, rate.getVisibility());
        assertTrue(prefs.getBoolean("rate_bool", false));

        android.view.View battery = main.findViewById(R.id.cardBattery);
        AppScreens.tap(main, "خارج کردن برنامه از بهینه‌سازی باتری");
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Declining in the battery dialog still hides the card and sets battery_optimization.
        AppScreens.idle();
        assertEquals(android.view.View.GONE, battery.getVisibility());
        assertTrue(prefs.getBoolean("battery_optimization", false));
        // Hidden cards stay hidden on the next start.
        MainActivity again = AppScreens.startMain();
        // Both flags stay in preferences, and a fresh start keeps both cards hidden.
        assertEquals(android.view.View.GONE, again.findViewById(R.id.cardRate).getVisibility());
        assertEquals(android.view.View.GONE, again.findViewById(R.id.cardBattery).getVisibility());
    }

    @Test
    public void occasionsTabAsksForTheCalendarBeforeListingDeviceEvents() {
        // The provider is registered but READ_CALENDAR is not granted, so the tab shows the
        // permission card while occasions still appear.
        org.robolectric.Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        MainActivity main = homeOn1404Farvardin1();
        AppScreens.tap(main, "مناسبت‌ها");
        // Before the grant, cardView is visible and linearLayout is hidden; after the grant,
        // cardView is hidden.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.cardView).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.linearLayout).getVisibility());
        assertTrue(AppScreens.texts(main).contains("جشن نوروز"));

        assertTrue(AppScreens.texts(main).contains("این بخش می‌تواند رویدادهای تقویم گوشی را هم نشان دهد."));
        AppScreens.tap(main, "اجازه دسترسی به تقویم");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.READ_CALENDAR, asked.requestedPermissions[0]);
        // The permission is granted before the callback is called by hand, so any check made
        // inside the callback sees it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        AppScreens.idle();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.cardView).getVisibility());
        // After the grant, the 10:00 event appears with its ∘ prefix.
        assertTrue(AppScreens.texts(main).toString(), AppScreens.texts(main).contains("∘ ورزش صبح"));
    }

    @Test
    public void checklistRowEditsAndDeletesWithItsTicks() {
        MainActivity main = homeOn1404Farvardin1();
        SQLiteDatabase db = main.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO task(id, model, type, title, content, subject, time_start, time_end)"
                + " VALUES (5, 1003, 0, 'مطالعه', '', '', '00:00', '00:00')");
        // The task starts ticked for 1404/1/1, through a bookmark with model 1003 and type 5 that
        // points at task 5.
        db.execSQL("INSERT INTO bookmark(model, type, title, subject) VALUES (1003, 5, 'مطالعه', '1404/1/1')");
        AppScreens.tap(main, "خلاصه");
        TextView title = main.findViewById(R.id.event_title);
        assertTrue((title.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Tapping the row opens an edit dialog, and saving with a new et_title changes the shown
        // title.
        AppScreens.tap(main, "مطالعه");
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_title)).setText("کتاب");
        edit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
        assertTrue(AppScreens.texts(main).toString(), AppScreens.texts(main).contains("کتاب"));

        AppScreens.tap(main, "کتاب");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The edit dialog's negative button leads to a second dialog, whose positive button
        // confirms the deletion.
        AppScreens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
        assertTrue(!AppScreens.texts(main).contains("کتاب"));
        // One query sums the tasks and the model-1003 bookmarks, so the deletion must remove both
        // the task and its ticks; any row left makes the sum non-zero.
        try (Cursor left = db.rawQuery("SELECT (SELECT count(*) FROM task) + (SELECT count(*) FROM bookmark WHERE model = 1003)", null)) {
            left.moveToFirst();
            assertEquals(0, left.getInt(0));
        }
    }
}
