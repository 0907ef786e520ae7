package app.tasks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import app.wallpapers.HomeAdapter;
import app.wallpapers.WallpaperItem;

public final class WallpaperCallback implements Listener, ErrorListener {
    public final WallpaperFragment fragment;
    public final Context context;

    public WallpaperCallback(WallpaperFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public WallpaperCallback(Context context, WallpaperFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // Assumes the request delivers its body as a String; any other type fails this cast.
        String response = (String) o;

        ArrayList arrayList = new ArrayList();
        try {
            // A body that is not an array, or any element missing one of the three keys, throws
            // JSONException; the adapter is only set after the loop, so a partial list is never
            // shown.
            JSONArray jsonArray = new JSONArray(response);
            int len$ = jsonArray.length();
            for (int i = 0; i < len$; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.index = jsonObject.getInt("id");
                wallpaperItem.title = jsonObject.getString("copyright");
                wallpaperItem.name = jsonObject.getString("slugid");
                arrayList.add(wallpaperItem);
            }

            RecyclerView recyclerView = this.fragment.recyclerView;
            recyclerView.setAdapter(new HomeAdapter(this.context, arrayList, 1));

            View progressBar2 = this.fragment.progressBar;
            progressBar2.setVisibility(View.GONE);

            RecyclerView recyclerView2 = this.fragment.recyclerView;
            recyclerView2.setVisibility(View.VISIBLE);

            RecyclerView recyclerView3 = this.fragment.recyclerView;

            // Runs after the adapter is set and the list is made visible, using the same column
            // rule as the fragment's configuration change handler.
            fragment.setGridColumns(recyclerView3);
        } catch (JSONException e) {
            e.printStackTrace();
            // The recycler view's visibility is left as loadWallpaper set it, which hides it
            // before each request.
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The context must be an Activity, or this cast throws before any view is touched.
        if (((Activity) this.context).isFinishing()) {
            return;
        }

        try {
            LinearLayout empty = this.fragment.emptyView;
            empty.setVisibility(View.VISIBLE);

            View progressBar = this.fragment.progressBar;
            progressBar.setVisibility(View.GONE);

            RecyclerView recyclerView = this.fragment.recyclerView;
            recyclerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
