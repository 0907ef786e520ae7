/*
 * Handles the reply to a Volley string request for a poem's recitations by filling the fragment's
 * items list and choosing which of its views are visible. onResponse parses the body as a JSON
 * array, turns each element into a Movie appended to fragment.items, then attaches
 * fragment.adapter to the recycler view and shows either the list or the empty layout. Any parse
 * failure goes through onErrorResponse, which hides the progress bar and shows the error layout.
 * Both callbacks change only the views and list of the one fragment given to the constructor, and
 * each checkNotNull throws if one of those is still null.
 */
package app.elvivex.poem;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import app.ui.items.Movie;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AudioResponseHandler
 implements Listener, ErrorListener {
    /**
     * Fragment whose views and items list both callbacks update; the handler keeps no state of its
     * own.
     */
    public final PoemRecitationsFragment fragment;

    public AudioResponseHandler(PoemRecitationsFragment poemRecitationsFragment) {
        this.fragment = poemRecitationsFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PoemRecitationsFragment poemRecitationsFragment = this.fragment;
        // requireContext() is cast to Activity, so the fragment must be attached to an activity;
        // while that activity is finishing, no view is touched. The error argument is never read,
        // which is why onResponse can pass null.
        if (((Activity) poemRecitationsFragment.requireContext()).isFinishing()) {
            return;
        }
        View view = poemRecitationsFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        view = poemRecitationsFragment.errorLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Object object) {
        // The cast assumes the request delivers the body as a String; any other type throws
        // ClassCastException.
        String response = (String) object;
        PoemRecitationsFragment fragment = this.fragment;
        JSONArray array;
        int n;
        try {
            // If the body is not a JSON array, the error layout is shown and the method returns.
            array = new JSONArray(response);
            n = array.length();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            onErrorResponse(null);
            return;
        }
        try {
            // Each element needs integer "id" and "poemId", plus string "audioTitle",
            // "audioArtist", "audioArtistUrl", "publishDate" and "mp3Url". A missing key stops the
            // loop: the error layout is shown, and the next load clears the list.
            for (int i = 0; i < n; ++i) {
                JSONObject jSONObject = array.getJSONObject(i);
                Movie movie = new Movie();
                movie.id = jSONObject.getInt("id");
                // Movie fields do not match the JSON keys: poemId goes to year, the title to
                // tagline, the artist to overview, the artist URL to genres, the publish date to
                // country and the MP3 URL to releaseDate.
                movie.year = jSONObject.getInt("poemId");
                movie.tagline = jSONObject.getString("audioTitle");
                movie.overview = jSONObject.getString("audioArtist");
                movie.genres = jSONObject.getString("audioArtistUrl");
                movie.country = jSONObject.getString("publishDate");
                movie.releaseDate = jSONObject.getString("mp3Url");
                // Items are appended in response order after whatever the shared list already
                // holds.
                ArrayList arrayList = fragment.items;
                Intrinsics.checkNotNull(arrayList);
                arrayList.add(movie);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            onErrorResponse(null);
            return;
        }
        RecyclerView recyclerView = fragment.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // The adapter is attached only after the loop, so it sees every parsed element.
        recyclerView.setAdapter(fragment.adapter);
        View view = fragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        view = fragment.recyclerView;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
        view = fragment.errorLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        // A body of [] still counts as success: progress and error are hidden, and the empty
        // layout is shown next to the recycler view.
        ArrayList arrayList = fragment.items;
        if (arrayList != null && !arrayList.isEmpty()) {
            view = fragment.emptyLayout;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
            return;
        }
        view = fragment.emptyLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
    }
}
