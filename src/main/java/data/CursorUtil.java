package data;

import android.content.Context;

import app.poem.Poem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The poet catalogue of the poetry tool. */
public final class CursorUtil {
    private CursorUtil() {}

    /**
     * One entry per poet, in the order of the asset json/poets.json: id and catId (the poet's root category in its
     * database), author (database file stem), title (name), url (group tag: nao, women, ...), position (poet id of
     * the photo API), bioId (element of json/ganjor_bio.json).
     */
    public static ArrayList<Poem> getAllPoems(Context context) {
        ArrayList<Poem> poets = new ArrayList<>();
        try (InputStream in = context.getAssets().open("json/poets.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Poem poet = new Poem();
                poet.catId = o.getInt("catId");
                poet.id = poet.catId;
                poet.author = o.getString("author");
                poet.title = o.getString("title");
                poet.url = o.optString("url", "");
                poet.position = o.optInt("position");
                poet.bioId = o.optInt("bioId");
                poets.add(poet);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read json/poets.json", e);
        }
        return poets;
    }
}
