/*
 * Serves as the click listener for five unrelated actions, and kind chooses which one runs. The
 * four Object fields mean something different for each kind, and the casts in each branch fail
 * with ClassCastException if a caller pairs a kind with the wrong objects. Kind 0 passes a
 * bookmark's text to d_2.K. Kind 1 builds a poet bottom sheet from a bundled JSON asset. Kind 2
 * applies a track choice to a media player. Kind 3 and the default toggle a bookmark row in the
 * database. Any throwable, including checked ones from asset reading and JSON parsing, leaves
 * onClick unchanged through sneakyThrow.
 */
package app.ui.dates;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.db.DatabaseHelper;
import app.events.CalendarEvent;
import app.events.EventViewHolder;
import app.elvivex.poetphotos.DismissClickListener;
import app.elvivex.poetphotos.MapClickListener;
import app.elvivex.poetphotos.ShareOrOpenListener;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.poem.Poem;
import app.tasks2.MultiClickListener;
import vocabulary.ContentAdapter;

import data.CursorUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList; // (was app.collect.ListFactory: ImmutableList.of)

import model.BioItem;

import com.bumptech.glide.GlideUtils;
import com.bumptech.glide.d_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.text.Charsets;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.ui.TrackInfo;
import androidx.media3.ui.PlayerControlView.TrackSelectionAdapter;

import model.Bookmark;
import model.BookmarkItem;
import search.SearchResultViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 runs the vocabulary bookmark
     * toggle.
     */
    public final int kind;
    public final Object extra;
    public final Object owner;
    public final Object item;
    public final Object holder;

    /**
     * Used only for kind 1; the order differs from the general constructor because bioList goes to
     * holder and dbName goes to extra.
     */
    public ActionClickListener(PoetActivity poetActivity, Poem poem, Poem bioList, String dbName) {
        this.kind = 1;
        this.owner = poetActivity;
        this.item = poem;
        this.holder = bioList;
        this.extra = dbName;
    }

    public ActionClickListener(Object owner, Object item, Object extra, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Object item = this.item;
            Object owner = this.owner;
            Object extra = this.extra;
            Object holder = this.holder;
            switch (this.kind) {
                case 0:
                    DateListAdapter dateListAdapter = (DateListAdapter) owner;
                    Intrinsics.checkNotNullParameter(dateListAdapter, "this$0");
                    BookmarkItem bookmarkItem = (BookmarkItem) item;
                    Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                    String date = (String) extra;
                    Intrinsics.checkNotNullParameter(date, "$ddd");
                    String until = (String) holder;
                    Intrinsics.checkNotNullParameter(until, "$until");
                    Context context = dateListAdapter.context;
                    String string = context.getString(2132017549);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The text joins title, content, date and until, with a blank line before the
                    // date; for example "A", "B", "D" and "U" become "A\nB\n\nD\nU".
                    d_2.K(context, string, bookmarkItem.title + "\n" + bookmarkItem.content + "\n\n" + date + "\n" + until);
                    return;
                case 1:
                    int defaultIndex = PoetActivity.DEFAULT_INDEX;
                    PoetActivity poetActivity = (PoetActivity) owner;
                    Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                    Poem poem = (Poem) item;
                    Intrinsics.checkNotNullParameter(poem, "$item");
                    Poem bioList = (Poem) holder;
                    Intrinsics.checkNotNullParameter(bioList, "$listbio");
                    String dbName = (String) extra;
                    Intrinsics.checkNotNullParameter(dbName, "$dbname");
                    BottomSheetDialog activityDialog = new BottomSheetDialog(poetActivity);
                    activityDialog.setContentView(2131558466);
                    // The poem's position is the id that is looked up in the JSON entries.
                    int poetId = poem.position;
                    ArrayList arrayList = new ArrayList();
                    BioItem bioItem = new BioItem();
                    // The whole asset is read and parsed again on every click.
                    InputStream open = poetActivity.getAssets().open("json/ganjor_bio.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String json;
                    try {
                        json = GlideUtils.readAllText(bufferedReader);
                    } catch (Throwable th) {
                        // closeFinally closes the reader and keeps the read failure as the error
                        // that is rethrown.
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                    JSONArray jSONArray = new JSONArray(json);
                    int length = jSONArray.length();
                    // Every entry is scanned; if more than one has the same id, a later match
                    // overwrites the fields of the same bioItem.
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        // getInt and getString throw JSONException when a key is missing from a
                        // matching entry, which ends the click before the dialog is shown.
                        if (jSONObject.getInt("id") == poetId) {
                            bioItem.id = jSONObject.getInt("id");
                            bioItem.pinOrder = jSONObject.getInt("pinOrder");
                            bioItem.name = jSONObject.getString("name");
                            bioItem.nickname = jSONObject.getString("nickname");
                            bioItem.description = jSONObject.getString("description");
                            bioItem.imageUrl = jSONObject.getString("imageUrl");
                            bioItem.birthPlace = jSONObject.getString("birthPlace");
                            bioItem.deathPlace = jSONObject.getString("deathPlace");
                            bioItem.birthYear = jSONObject.getInt("birthYearInLHijri");
                            bioItem.deathYear = jSONObject.getInt("deathYearInLHijri");
                            bioItem.birthPlaceLatitude = jSONObject.getString("birthPlaceLatitude");
                            bioItem.birthPlaceLongitude = jSONObject.getString("birthPlaceLongitude");
                            bioItem.deathPlaceLatitude = jSONObject.getString("deathPlaceLatitude");
                            bioItem.deathPlaceLongitude = jSONObject.getString("deathPlaceLongitude");
                            bioItem.loaded = 1;
                            arrayList.add(bioItem);
                        }
                    }
                    // loaded becomes 1 only when some entry matched; with no match, both place
                    // rows are hidden.
                    if (bioItem.loaded == 1) {
                        System.out.println((Object) ("pashmak: " + bioItem.birthPlaceLongitude));
                        System.out.println((Object) ("pashmak: " + bioItem.birthPlaceLatitude));
                        // A latitude of "0" hides that row; otherwise the row gets a
                        // MapClickListener, with kind 0 for the birth place and 1 for the death
                        // place.
                        if (!String.valueOf(bioItem.birthPlaceLatitude).equals("0")) {
                            View birthPlaceView = activityDialog.findViewById(2131361929);
                            // checkNotNull throws if the inflated layout has no view with this id.
                            Intrinsics.checkNotNull(birthPlaceView);
                            ((LinearLayout) birthPlaceView).setOnClickListener(new MapClickListener(poetActivity, bioItem, activityDialog, 0));
                        } else {
                            View birthPlaceView = activityDialog.findViewById(2131361929);
                            Intrinsics.checkNotNull(birthPlaceView);
                            ((LinearLayout) birthPlaceView).setVisibility(8);
                        }
                        if (!String.valueOf(bioItem.deathPlaceLatitude).equals("0")) {
                            View deathPlaceView = activityDialog.findViewById(2131361943);
                            Intrinsics.checkNotNull(deathPlaceView);
                            ((LinearLayout) deathPlaceView).setOnClickListener(new MapClickListener(poetActivity, bioItem, activityDialog, 1));
                        } else {
                            View deathPlaceView = activityDialog.findViewById(2131361943);
                            Intrinsics.checkNotNull(deathPlaceView);
                            ((LinearLayout) deathPlaceView).setVisibility(8);
                        }
                    } else {
                        View birthPlaceView = activityDialog.findViewById(2131361929);
                        Intrinsics.checkNotNull(birthPlaceView);
                        ((LinearLayout) birthPlaceView).setVisibility(8);
                        View deathPlaceView = activityDialog.findViewById(2131361943);
                        Intrinsics.checkNotNull(deathPlaceView);
                        ((LinearLayout) deathPlaceView).setVisibility(8);
                    }
                    // These rows are wired whether or not a biography entry was found.
                    View bioListView = activityDialog.findViewById(2131361969);
                    Intrinsics.checkNotNull(bioListView);
                    ((LinearLayout) bioListView).setOnClickListener(new ShareOrOpenListener(bioList, poetActivity, activityDialog));
                    View dbView = activityDialog.findViewById(2131361964);
                    Intrinsics.checkNotNull(dbView);
                    ((LinearLayout) dbView).setOnClickListener(new MultiClickListener(poetActivity, dbName, poem, 4));
                    View poemView = activityDialog.findViewById(2131361979);
                    Intrinsics.checkNotNull(poemView);
                    ((LinearLayout) poemView).setOnClickListener(new ShareOrOpenListener(poetActivity, poem, activityDialog));
                    View closeView = activityDialog.findViewById(2131361937);
                    Intrinsics.checkNotNull(closeView);
                    ((LinearLayout) closeView).setOnClickListener(new DismissClickListener(activityDialog, 0));
                    // The dialog is shown only after every row has its listener or visibility set.
                    activityDialog.show();
                    return;
                case 2:
                    TrackSelectionAdapter trackAdapter = (TrackSelectionAdapter) owner;
                    trackAdapter.getClass();
                    Player player = (Player) item;
                    // When the player does not report this command as available, the click does
                    // nothing.
                    if (player.isCommandAvailable(29)) {
                        // Builds on the player's current parameters, so settings other than this
                        // override are kept.
                        TrackSelectionParameters.Builder parametersBuilder = player.getTrackSelectionParameters().buildUpon();
                        TrackInfo trackInfo = (TrackInfo) holder;
                        ImmutableList<Integer> trackIndices = ImmutableList.of(trackInfo.trackIndex);
                        TrackGroup trackGroup = (TrackGroup) extra;
                        // The override selects only the chosen track index within its group, and
                        // that track type is re-enabled in case it had been turned off.
                        player.setTrackSelectionParameters(parametersBuilder.setOverrideForType(new TrackSelectionOverride(trackGroup, trackIndices)).setTrackTypeDisabled(trackInfo.group.getMediaTrackGroup().type, false).build());
                        // The adapter is told the chosen name before the settings window closes.
                        trackAdapter.onTrackSelected(trackInfo.trackName);
                        trackAdapter.controlView.settingsWindow.dismiss();
                        return;
                    } else {
                        return;
                    }
                case 3:
                    BooleanRef booleanRef = (BooleanRef) owner;
                    Intrinsics.checkNotNullParameter(booleanRef, "$bookmarked");
                    ContentAdapter contentAdapter = (ContentAdapter) item;
                    Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                    CalendarEvent calendarEvent = (CalendarEvent) extra;
                    Intrinsics.checkNotNullParameter(calendarEvent, "$item");
                    EventViewHolder eventViewHolder = (EventViewHolder) holder;
                    Intrinsics.checkNotNullParameter(eventViewHolder, "$holder");
                    Context eventContext = contentAdapter.context;
                    // Bookmarks for events use model 3010 and the event's year as the key, so
                    // events that share a year share one bookmark row.
                    boolean eventBookmarked = new DatabaseHelper(eventContext, 8).hasBookmark(3010, calendarEvent.year);
                    // The ref receives the state from before this click, not the toggled state.
                    booleanRef.element = eventBookmarked;
                    ImageView eventBookmarkView = eventViewHolder.thumbnailView;
                    // This toggles the bookmark: a first click with no row inserts one and sets
                    // one icon, and a second click finds the row, deletes it and sets the other
                    // icon.
                    if (eventBookmarked) {
                        new DatabaseHelper(eventContext, 8).deleteBookmark(3010, calendarEvent.year);
                        eventBookmarkView.setImageResource(2131231242);
                        return;
                    }
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = calendarEvent.nameLocal;
                    bookmark.model = 3010;
                    bookmark.type = calendarEvent.year;
                    new DatabaseHelper(eventContext, 8).insertBookmark(bookmark);
                    eventBookmarkView.setImageResource(2131231240);
                    return;
                default:
                    BooleanRef wordBookmarkRef = (BooleanRef) owner;
                    Intrinsics.checkNotNullParameter(wordBookmarkRef, "$bookmarked");
                    ContentAdapter wordAdapter = (ContentAdapter) item;
                    Intrinsics.checkNotNullParameter(wordAdapter, "this$0");
                    entity.Poem vocabularyItem = (entity.Poem) extra;
                    Intrinsics.checkNotNullParameter(vocabularyItem, "$item");
                    SearchResultViewHolder vocabularyViewHolder = (SearchResultViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vocabularyViewHolder, "$holder");
                    Context wordContext = wordAdapter.context;
                    // Vocabulary bookmarks use model 3006 and the item's id, with the same toggle
                    // as the event branch above.
                    boolean wordBookmarked = new DatabaseHelper(wordContext, 8).hasBookmark(3006, vocabularyItem.id);
                    wordBookmarkRef.element = wordBookmarked;
                    ImageView wordBookmarkView = vocabularyViewHolder.bookmarkIcon;
                    if (wordBookmarked) {
                        new DatabaseHelper(wordContext, 8).deleteBookmark(3006, vocabularyItem.id);
                        wordBookmarkView.setImageResource(2131231242);
                        return;
                    }
                    Bookmark wordBookmark = new Bookmark();
                    wordBookmark.title = vocabularyItem.title;
                    wordBookmark.model = 3006;
                    wordBookmark.type = vocabularyItem.id;
                    new DatabaseHelper(wordContext, 8).insertBookmark(wordBookmark);
                    wordBookmarkView.setImageResource(2131231240);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this line compile as the end
            // of the handler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without being
        // wrapped; the RuntimeException return type only allows callers to write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
