/*
 * Parses the bundled novel list from a JSON asset into Book objects, kept in array order. Nothing
 * is cached: each call opens and parses the asset again.
 */
package repository;

import android.content.Context;

import library.Book;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The novel catalogue of the novels tool. */
public final class RomanRepository {
    private RomanRepository() {}

    /** All novels, in the order of the asset json/romans.json (page 1: listed by the tabs, 0: a first novel). */
    public static ArrayList<Book> getBooks(Context context) {
        ArrayList<Book> books = new ArrayList<>();
        try (InputStream in = context.getAssets().open("json/romans.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Book book = new Book();
                // The keys id, title, author and link are required; if one is missing, a
                // JSONException is thrown and rethrown below.
                book.id = o.getInt("id");
                book.title = o.getString("title");
                book.author = o.getString("author");
                book.link = o.getString("link");
                // Optional keys fall back to defaults: a missing rate gives "0", and a missing
                // pageCount, year, points or page gives 0.
                book.description = o.optString("description", "");
                book.genre = o.optString("genre", "");
                book.rate = o.optString("rate", "0");
                book.pageCount = o.optInt("pageCount");
                // The JSON year goes into volume and points goes into index.
                book.volume = o.optInt("year");
                book.index = o.optInt("points");
                book.page = o.optInt("page");
                books.add(book);
            }
        } catch (IOException | JSONException e) {
            // A read or parse failure is thrown as an unchecked exception, so a caller gets either
            // every novel or an exception, never a partial list.
            throw new IllegalStateException("cannot read json/romans.json", e);
        }
        return books;
    }
}
