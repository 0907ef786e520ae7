/*
 * Volley callback for PoemSongsFragment that turns a JSON array response into Details items. It
 * appends them to the fragment's items list, attaches the fragment's adapter to its RecyclerView,
 * and swaps the progress bar for either the list or the empty layout. A parsing failure and a
 * network error both end in onErrorResponse, which hides the progress bar and shows the error
 * layout. The fragment's views must be set before a response arrives, because each is passed to
 * checkNotNull and a null one throws.
 */
package app.elvivex.poem;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import app.ui.items.Details;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PoemListCallback implements Listener, ErrorListener {
    public final PoemSongsFragment fragment;

    public PoemListCallback(PoemSongsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The response must be a JSON array of objects. Each object needs "id" and "poemId" as ints
     * and all seven string keys. A missing key throws JSONException, which is logged and shows the
     * error layout in place of the progress bar; the next load clears the list.
     */
    @Override
    public void onResponse(Object obj) {
        PoemSongsFragment this$0 = fragment;
        String jsonResponse = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            JSONArray jsonArray = new JSONArray(jsonResponse);
            int length = jsonArray.length();
            // Items are appended to the existing list, not replacing it. If object 3 of 5 lacks a
            // key, the first two stay in the list while the error layout is shown.
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Details newItem = new Details();
                // Keys map to fields as written here; for example "id" goes to count, "poemId" to
                // rank and "description" to imageUrl. getInt and getString throw JSONException
                // when a key is missing or has the wrong type.
                newItem.count = jsonObject.getInt("id");
                newItem.rank = jsonObject.getInt("poemId");
                newItem.title = jsonObject.getString("artistName");
                newItem.subtitle = jsonObject.getString("albumName");
                newItem.description = jsonObject.getString("trackName");
                newItem.imageUrl = jsonObject.getString("description");
                newItem.websiteUrl = jsonObject.getString("artistUrl");
                newItem.trailerUrl = jsonObject.getString("albumUrl");
                newItem.infoUrl = jsonObject.getString("trackUrl");
                ArrayList items = this$0.items;
                Intrinsics.checkNotNull(items);
                items.add(newItem);
            }
            RecyclerView recyclerView = this$0.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(this$0.adapter);
            View view = this$0.progressBar;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
            View view2 = this$0.recyclerView;
            Intrinsics.checkNotNull(view2);
            view2.setVisibility(View.VISIBLE);
            View view3 = this$0.errorLayout;
            Intrinsics.checkNotNull(view3);
            view3.setVisibility(View.GONE);
            ArrayList arrayList = this$0.items;
            // An empty array adds nothing, so the empty layout is shown next to a visible but
            // empty RecyclerView.
            if (arrayList == null || arrayList.isEmpty()) {
                View view4 = this$0.emptyLayout;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.VISIBLE);
            } else {
                View view5 = this$0.emptyLayout;
                Intrinsics.checkNotNull(view5);
                view5.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Passing null is harmless because onErrorResponse never reads its argument.
            onErrorResponse(null);
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PoemSongsFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When the Activity obtained here is finishing, no view is touched.
        if (((Activity) this$0.M()).isFinishing()) {
            return;
        }
        View view = this$0.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        View view2 = this$0.errorLayout;
        Intrinsics.checkNotNull(view2);
        view2.setVisibility(View.VISIBLE);
    }
}
