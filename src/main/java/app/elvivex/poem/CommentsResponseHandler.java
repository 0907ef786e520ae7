/*
 * Handles the reply to a Volley string request for a poem's comments by filling the fragment's
 * items list and choosing which of its views are visible. onResponse parses the body as a JSON
 * array, turns each element into an Entry appended to fragment.items, then attaches
 * fragment.adapter to the recycler view and shows either the list or the empty layout. Any parse
 * failure goes through onErrorResponse, which hides the progress bar and shows the error layout.
 * Each checkNotNull throws if the fragment's view or list is still null.
 */
package app.elvivex.poem;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import app.ui.items.Entry;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommentsResponseHandler
 implements Listener, ErrorListener {
    /**
     * Fragment whose views and items list both callbacks update; no other state is kept here.
     */
    public final PoemCommentsFragment fragment;

    public CommentsResponseHandler(PoemCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PoemCommentsFragment poemCommentsFragment = this.fragment;
        // The fragment must be attached to an activity for this cast; while that activity is
        // finishing, views are left alone. The error argument is never read, so onResponse passes
        // null.
        if (((Activity) poemCommentsFragment.requireContext()).isFinishing()) {
            return;
        }
        View view = poemCommentsFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        view = poemCommentsFragment.errorLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Object object) {
        // The cast assumes the request delivers the body as a String.
        String response = (String) object;
        PoemCommentsFragment fragment = this.fragment;
        JSONArray array;
        int n;
        try {
            // If the body is not a JSON array, the error layout is shown instead.
            array = new JSONArray(response);
            n = array.length();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            onErrorResponse(null);
            return;
        }
        // Every element needs "id", "authorName", "commentDate" and "htmlComment". A missing or
        // mistyped key stops the loop and shows the error layout; the next load clears the list.
        try {
            for (int i = 0; i < n; ++i) {
                JSONObject jSONObject = array.getJSONObject(i);
                Entry entry = new Entry();
                // Key to field mapping: id to number, authorName to title, commentDate to
                // subtitle, and htmlComment to note, stored as the raw string.
                entry.number = jSONObject.getInt("id");
                entry.title = jSONObject.getString("authorName");
                entry.subtitle = jSONObject.getString("commentDate");
                entry.note = jSONObject.getString("htmlComment");
                // Entries are appended in response order after anything already in the shared
                // list.
                ArrayList arrayList = fragment.items;
                Intrinsics.checkNotNull(arrayList);
                arrayList.add(entry);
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
        // A body of [] is still a success: the recycler view and the empty layout are both shown.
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
