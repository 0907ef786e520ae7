/*
 * Builds the readings page entirely in code: a ScrollView holding a vertical LinearLayout with one
 * padded TextView row per entry of TITLES. Each row's tap passes a Holiday (id, title) and today's
 * date string to MultiActionLambda.
 */
package holiday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.countdown.CalendarUtils;
import app.util.MultiActionLambda;
import calendar.PersianDate;

/**
 * The day's readings page (a day tab of the home screen): one row per book; a tap shows that
 * book's piece of the day (MultiActionLambda kind 2), picked once per day.
 */
public final class HolidayFragment extends Fragment {
    /**
     * Order matters here: each title's index plus one becomes its Holiday id (first title 1, last
     * 8), so reordering or inserting titles shifts the ids the tap handler receives.
     */
    private static final String[] TITLES = {"داستان", "سخن بزرگان", "شاهنامه", "مثنوی", "گلستان", "بوستان",
            "رباعیات خیام", "تعبیر خواب"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PersianDate today = CalendarUtils.getTodayDate();
        // Unpadded year/month/day, e.g. 1403/1/5; it is made once per view creation, so a page
        // left open past midnight still passes the old date.
        final String todayString = today.year + "/" + today.month + "/" + today.day;
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < TITLES.length; i++) {
            final Holiday item = new Holiday(i + 1, TITLES[i]);
            TextView row = new TextView(inflater.getContext());
            row.setText(item.title);
            row.setTextSize(16);
            int pad = (int) (14 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> new MultiActionLambda(this, 2, todayString).invoke(item));
            list.addView(row);
        }
        return scroll;
    }
}
