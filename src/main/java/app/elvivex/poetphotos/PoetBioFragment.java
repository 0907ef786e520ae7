/*
 * Builds the biography tab for one poet. It reads an id from the argument bundle, finds the
 * matching entry among all poems, and opens that author's .gdb database to show the first poet's
 * description. It then looks up the entry's bioId in a bundled JSON asset and fills a second text
 * view with name, pen name, places and years, each with an unknown fallback. When no JSON entry
 * matches, that view is hidden. If no poem matches, NoSuchElementException is thrown, and checked
 * exceptions from reading or parsing pass out unchecked.
 */
package app.elvivex.poetphotos;

import data.CursorUtil;
import app.db.DatabaseHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import model.BioItem;
import app.poem.Poem;
import text.AppendHelper;
import app.util.AppUtils;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PoetBioFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            int i = 0;
            // With attachToRoot set to false, the fragment framework adds the view to the
            // container.
            View view = inflater.inflate(2131558524, group, false);
            BaseBundle bundle = I;
            Integer poetId;
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is missing, so a bundle without EXTRA_ID
                // searches for poem id 0.
                poetId = bundle.getInt("EXTRA_ID");
            } else {
                // With no bundle, poetId stays null and the loop matches nothing, so the method
                // ends in NoSuchElementException.
                poetId = null;
            }
            for (Poem poem : (ArrayList<Poem>) CursorUtil.getAllPoems(M())) {
                int id = poem.id;
                if (poetId == null || id != poetId.intValue()) {
                    continue;
                }
                // The database file name is the author plus ".gdb", for example "mirolia" becomes
                // "mirolia.gdb".
                String dbName = AppUtils.appendAndBuild(new StringBuilder(), poem.author, ".gdb");
                // Only the first poet in the database is used, and an empty result makes get(0)
                // throw IndexOutOfBoundsException.
                Object first = new DatabaseHelper(2, M(), dbName).getPoets().get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                Poem poet = (Poem) first;
                TextView descriptionView = (TextView) view.findViewById(2131361906);
                String description = poet.description;
                // A null description throws NullPointerException before the view is filled.
                Intrinsics.checkNotNull(description);
                descriptionView.setText(description);
                int bioId = poem.bioId;
                Context context = M();
                ArrayList list = new ArrayList<>();
                BioItem bioItem = new BioItem();
                InputStream stream = AppUtils.openAsset(context, "json/ganjor_bio.json", "open(...)");
                Charset charset = Charsets.UTF_8;
                // The asset is decoded as UTF-8 so that non-ASCII names read correctly.
                InputStreamReader reader = new InputStreamReader(stream, charset);
                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                String json;
                try {
                    json = com.bumptech.glide.GlideUtils.readAllText(bufferedReader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
                    }
                }
                // On success the reader is closed here with no pending cause.
                kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                // Find the bio entry of this poet in the bundled JSON.
                JSONArray array = new JSONArray(json);
                int length = array.length();
                // i starts from the 0 set above, and every entry is scanned rather than only the
                // first match.
                for (; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // If several entries share the id, the same BioItem is overwritten and added
                    // again, so the last match supplies the values.
                    if (jsonObject.getInt("id") == bioId) {
                        bioItem.id = jsonObject.getInt("id");
                        bioItem.pinOrder = jsonObject.getInt("pinOrder");
                        bioItem.name = jsonObject.getString("name");
                        bioItem.nickname = jsonObject.getString("nickname");
                        bioItem.description = jsonObject.getString("description");
                        bioItem.imageUrl = jsonObject.getString("imageUrl");
                        bioItem.birthPlace = jsonObject.getString("birthPlace");
                        bioItem.deathPlace = jsonObject.getString("deathPlace");
                        bioItem.birthYear = jsonObject.getInt("birthYearInLHijri");
                        bioItem.deathYear = jsonObject.getInt("deathYearInLHijri");
                        bioItem.birthPlaceLatitude = jsonObject.getString("birthPlaceLatitude");
                        bioItem.birthPlaceLongitude = jsonObject.getString("birthPlaceLongitude");
                        bioItem.deathPlaceLatitude = jsonObject.getString("deathPlaceLatitude");
                        bioItem.deathPlaceLongitude = jsonObject.getString("deathPlaceLongitude");
                        // loaded is the flag tested below to choose between filling and hiding the
                        // bio view.
                        bioItem.loaded = 1;
                        list.add(bioItem);
                    }
                }
                if (bioItem.loaded == 1) {
                    String name = bioItem.name;
                    // A value counts as unknown when it is null, blank or the text "null"; in that
                    // case a fixed unknown line with a space before the colon replaces it.
                    String nameLine = name != null && !StringsKt.isBlank(name) && !String.valueOf(bioItem.name).equals("null")
                            ? AppendHelper.appendAndBuild(new StringBuilder("نام: "), bioItem.name, '\n')
                            : "نام : نامشخص\n";
                    String nickname = bioItem.nickname;
                    String nicknameLine = nickname != null && !StringsKt.isBlank(nickname) && !String.valueOf(bioItem.nickname).equals("null")
                            ? AppendHelper.appendAndBuild(new StringBuilder("تخلص: "), bioItem.nickname, '\n')
                            : "تخلص : نامشخص\n";
                    String birthPlace = bioItem.birthPlace;
                    String birthPlaceLine = birthPlace != null && !StringsKt.isBlank(birthPlace) && !String.valueOf(bioItem.birthPlace).equals("null")
                            ? AppendHelper.appendAndBuild(new StringBuilder("محل تولد: "), bioItem.birthPlace, '\n')
                            : "محل تولد : نامشخص\n";
                    String deathPlace = bioItem.deathPlace;
                    String deathPlaceLine = deathPlace != null && !StringsKt.isBlank(deathPlace) && !String.valueOf(bioItem.deathPlace).equals("null")
                            ? AppendHelper.appendAndBuild(new StringBuilder("محل وفات: "), bioItem.deathPlace, '\n')
                            : "محل وفات : نامشخص\n";
                    // A year of 0 counts as unknown; otherwise, for example, 600 is written after
                    // the label and followed by the lunar Hijri suffix.
                    String birthYearLine = bioItem.birthYear != 0
                            ? AppendHelper.appendLongThenString(new StringBuilder("سال تولد: "), bioItem.birthYear,
                            " هجری قمری\n")
                            : "سال تولد : نامشخص\n";
                    String deathYearLine = bioItem.deathYear != 0
                            ? AppendHelper.appendLongThenString(new StringBuilder("سال وفات: "), bioItem.deathYear,
                            " هجری قمری\n")
                            : "سال وفات : نامشخص\n";
                    TextView bioView = (TextView) view.findViewById(2131362528);
                    // The parts are joined with " - " separators through AppendHelper, ending with
                    // the year lines and a source note.
                    StringBuilder builder = AppendHelper.buildMessage(" - ", nameLine, " - ", nicknameLine, " - ");
                    AppendHelper.appendFields(builder, birthPlaceLine, " - ", deathPlaceLine, " - ");
                    bioView.setText(builder.append(birthYearLine).append(" - ").append(deathYearLine)
                            .append(" - منبع: وبسایت گنجور")
                            .toString());
                } else {
                    ((TextView) view.findViewById(2131362528)).setVisibility(8);
                }
                return view;
            }
            // Reached when no poem id equals poetId, including the case where poetId is null.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (Throwable throwable) {
            // The original throwable, checked or not, is thrown again unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked exception without a throws
        // clause, and at run time the same object is thrown.
        throw (T) thrown;
    }
}
