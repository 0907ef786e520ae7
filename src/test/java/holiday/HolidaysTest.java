package holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The occasion tables and their country filter (is_afghanistan). */
@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {

    private static List<String> countries(List<?> entries) {
        List<String> out = new ArrayList<>();
        for (Object e : entries) {
            out.add(((CalendarEntry) e).country.name());
        }
        return out;
    }

    @Test
    public void lookupsDropTheCountryNotChosen() {
        Context context = RuntimeEnvironment.getApplication();
        // 1 Farvardin: Iran's and Afghanistan's new-year entries; Iran is the default.
        ArrayList nowruz = Holidays.getHolidays(1, 1, context, Holidays.fixedHolidays);
        assertEquals(List.of("Iran"), countries(nowruz));
        assertTrue(((CalendarEntry) nowruz.get(0)).holiday);
        // Entries of no country (International) stay in any case: 1 January.
        assertEquals(List.of("International"), countries(Holidays.entriesOn(1, 1, Holidays.regionalHolidays)));
        // 10 Shawwal is in no table; 1 Shawwal is in the Hijri one.
        assertEquals(0, Holidays.entriesOn(10, 10, Holidays.shiftedHolidays).size());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_afghanistan", true).commit();
        assertEquals(List.of("Afghanistan"), countries(Holidays.getHolidays(1, 1, context, Holidays.fixedHolidays)));
        for (Object e : Holidays.loadEntries(context, Holidays.fixedHolidays)) {
            assertTrue(((CalendarEntry) e).country != Country.Iran);
        }
        // The grid's date-only view of the same table.
        assertEquals(Holidays.fixedHolidays.size(), HolidayData.persianHolidays.size());
    }
}
