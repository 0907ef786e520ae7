package l6;

import android.content.Context;

import app.events.CalendarEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The jalvolin (shaeraneh) audio list, bundled as asset json/shaeraneh.json: "groups" (the categories, one tab each)
 * and "items" (the audio items). Both come as CalendarEvent: year = id, day = artwork number (1..9),
 * nameLocal = title, nameEnglish = subtitle, details = the group key, url = the audio address.
 */
public final class EventStore {
    private EventStore() {
    }

    public static ArrayList<CalendarEvent> loadGroups(Context context) {
        return read(context, "groups");
    }

    public static ArrayList<CalendarEvent> loadEvents(Context context) {
        return read(context, "items");
    }

    private static ArrayList<CalendarEvent> read(Context context, String key) {
        ArrayList<CalendarEvent> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open("json/shaeraneh.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                CalendarEvent event = new CalendarEvent();
                event.year = item.getInt("id");
                event.day = item.optInt("day", 0);
                event.nameLocal = item.getString("title");
                event.nameEnglish = item.optString("subtitle", "");
                event.details = item.getString("group");
                event.url = item.optString("url", null);
                list.add(event);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
