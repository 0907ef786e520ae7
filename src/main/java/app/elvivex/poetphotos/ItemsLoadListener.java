/*
 * Receives the result of a Volley request for the photo gallery and updates the fragment's views
 * from it. A successful response is parsed as a JSON array of objects with title, imageUrl and
 * description, which are appended to the fragment's items list. The list is then shown through the
 * adapter, the progress bar and error view are hidden, and the empty-state view is toggled. A
 * parse failure is sent into the same path as a network error, which hides the progress bar and
 * shows the error view.
 */
package app.elvivex.poetphotos;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import kotlin.jvm.internal.Intrinsics;
import gallery.GalleryItem;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemsLoadListener implements Listener, ErrorListener {
    public final PoetPhotosFragment fragment;

    public ItemsLoadListener(PoetPhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // The cast expects a string response; any other type throws ClassCastException.
        String str = (String) obj;
        PoetPhotosFragment poetPhotosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(poetPhotosFragment, "this$0");
        // On JSONException, the error layout is shown (see onErrorResponse); the next load clears
        // the list.
        try {
            JSONArray jSONArray = new JSONArray(str);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                GalleryItem galleryItem = new GalleryItem();
                // A missing key throws JSONException, which stops the loop, but items added before
                // it stay in the list.
                galleryItem.linkPage = jSONObject.getString("description");
                galleryItem.path = jSONObject.getString("imageUrl");
                galleryItem.name = jSONObject.getString("title");
                ArrayList arrayList = poetPhotosFragment.items;
                Intrinsics.checkNotNull(arrayList);
                // Items are appended, so entries already in the list remain alongside the new
                // ones.
                arrayList.add(galleryItem);
            }
            RecyclerView recyclerView = poetPhotosFragment.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(poetPhotosFragment.adapter);
            View view = poetPhotosFragment.progressBar;
            Intrinsics.checkNotNull(view);
            // 8 is View.GONE and 0 is View.VISIBLE.
            view.setVisibility(8);
            RecyclerView recyclerView2 = poetPhotosFragment.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setVisibility(0);
            View view2 = poetPhotosFragment.errorLayout;
            Intrinsics.checkNotNull(view2);
            view2.setVisibility(8);
            ArrayList arrayList2 = poetPhotosFragment.items;
            // This is checked after parsing, so an empty JSON array shows the empty view while the
            // recycler stays visible.
            if (arrayList2 == null || arrayList2.isEmpty()) {
                View view3 = poetPhotosFragment.emptyLayout;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(0);
            } else {
                View view4 = poetPhotosFragment.emptyLayout;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Passing null works because onErrorResponse does not read its argument.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        PoetPhotosFragment poetPhotosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(poetPhotosFragment, "this$0");
        // No view is touched when the host, cast to Activity, is finishing.
        if (((Activity) poetPhotosFragment.M()).isFinishing()) {
            return;
        }
        View view = poetPhotosFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(8);
        View view2 = poetPhotosFragment.errorLayout;
        Intrinsics.checkNotNull(view2);
        view2.setVisibility(0);
    }
}
