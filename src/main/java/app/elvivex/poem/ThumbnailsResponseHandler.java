/*
 * Handles the reply to a Volley string request for a poem's images by filling the fragment's items
 * list and choosing which of its views are visible. onResponse parses the body as a JSON array,
 * turns each element into an Episode appended to fragment.items, then attaches fragment.adapter
 * and shows either the list or the empty layout. Any parse failure goes through onErrorResponse,
 * which hides the progress bar and shows the error layout. Each checkNotNull throws if the
 * fragment's view or list is still null.
 */
package app.elvivex.poem;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import app.ui.items.Episode;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThumbnailsResponseHandler
 implements Listener, ErrorListener {
    /**
     * Fragment whose views and items list both callbacks change.
     */
    public final PoemImagesFragment fragment;

    public ThumbnailsResponseHandler(PoemImagesFragment poemImagesFragment) {
        this.fragment = poemImagesFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PoemImagesFragment poemImagesFragment = this.fragment;
        // The fragment must be attached to an activity for this cast; while it is finishing,
        // nothing changes. The error argument is unread, so onResponse can pass null.
        if (((Activity) poemImagesFragment.requireContext()).isFinishing()) {
            return;
        }
        View view = poemImagesFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        view = poemImagesFragment.errorLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Object object) {
        // The cast assumes the request delivers the body as a String.
        String response = (String) object;
        PoemImagesFragment fragment = this.fragment;
        JSONArray array;
        int n;
        try {
            // If the body is not a JSON array, the error state is shown instead.
            array = new JSONArray(response);
            n = array.length();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            onErrorResponse(null);
            return;
        }
        // Every element needs "thumbnailImageUrl", "targetPageUrl" and "altText" as strings. A
        // missing key stops the loop and shows the error state; the next load clears the list.
        try {
            for (int i = 0; i < n; ++i) {
                JSONObject jSONObject = array.getJSONObject(i);
                Episode episode = new Episode();
                // Key to field mapping: thumbnailImageUrl to title, targetPageUrl to subtitle and
                // altText to description.
                episode.title = jSONObject.getString("thumbnailImageUrl");
                episode.subtitle = jSONObject.getString("targetPageUrl");
                episode.description = jSONObject.getString("altText");
                // Episodes are appended in response order after anything already in the shared
                // list.
                ArrayList arrayList = fragment.items;
                Intrinsics.checkNotNull(arrayList);
                arrayList.add(episode);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            onErrorResponse(null);
            return;
        }
        RecyclerView recyclerView = fragment.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // Attached only after the loop, so the adapter sees the complete list.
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
        // A body of [] still succeeds: the recycler view and the empty layout are both shown.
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
