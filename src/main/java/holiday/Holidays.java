package holiday;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calendar.CalendarSettings;

/**
 * The occasion tables, read from the JSON files in assets/json: occasions on Persian dates
 * ({@link #fixedHolidays}), on Hijri dates ({@link #shiftedHolidays}) and on Gregorian dates
 * ({@link #regionalHolidays}). Each entry: title, country, holiday flag, month, day of its own
 * calendar. Entries of the country not chosen in the settings (is_afghanistan: Iran's are
 * dropped, else Afghanistan's) are left out of every lookup.
 */
public final class Holidays {
    private Holidays() {
    }

    public static final List<CalendarEntry> fixedHolidays = load("json/holidays_persian.json");
    public static final List<CalendarEntry> shiftedHolidays = load("json/holidays_hijri.json");
    public static final List<CalendarEntry> regionalHolidays = load("json/holidays_gregorian.json");

    /** The entries of one date (month, day of the table's calendar), country-filtered. */
    public static ArrayList getHolidays(int month, int day, Context context, List list) {
        return filter(month, day, list, excludedCountry());
    }

    /** The entries of one date (month, day of the table's calendar), country-filtered. */
    public static ArrayList entriesOn(int month, int day, List list) {
        return filter(month, day, list, excludedCountry());
    }

    /** Every entry of a table, country-filtered. */
    public static ArrayList loadEntries(Context context, List list) {
        return filter(0, 0, list, excludedCountry());
    }

    private static ArrayList filter(int month, int day, List list, Country excluded) {
        ArrayList result = new ArrayList();
        for (Object item : list) {
            CalendarEntry entry = (CalendarEntry) item;
            if (entry.country == excluded) {
                continue;
            }
            if (month == 0 || (entry.count == month && entry.index == day)) {
                result.add(entry);
            }
        }
        return result;
    }

    static Country excludedCountry() {
        boolean afghanistan = CalendarSettings.getBoolean("is_afghanistan", false);
        return afghanistan ? Country.Iran : Country.Afghanistan;
    }

    private static List<CalendarEntry> load(String asset) {
        Context context = CalendarSettings.application();
        if (context == null) {
            return Collections.emptyList();
        }
        try (InputStream in = context.getAssets().open(asset);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder text = new StringBuilder();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line).append('\n');
            }
            JSONArray array = new JSONArray(text.toString());
            List<CalendarEntry> entries = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                entries.add(new CalendarEntry(o.getString("title"), Country.valueOf(o.getString("country")),
                        o.getBoolean("holiday"), o.getInt("month"), o.getInt("day")));
            }
            return Collections.unmodifiableList(entries);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }
}
