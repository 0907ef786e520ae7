/*
 * Acts as both the success and the error listener of a Volley request whose body is a JSON array
 * of wallpaper records, and fills the given RecyclerView from it. A successful reply becomes
 * WallpaperItem objects that are shuffled and bound through a HomeAdapter. A failed reply only
 * makes the list visible, and does nothing once the activity is finishing.
 */
package app.tasks2;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallpaperActivity;
import app.wallpapers.HomeAdapter;
import app.wallpapers.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperLoader implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final Context context;
    public final RecyclerView recyclerView;

    public WallpaperLoader(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Stores the same two fields as the other constructor; only the parameter order differs.
     */
    public WallpaperLoader(RecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
    }

    // Parses the wallpaper list and shows it in a shuffled horizontal list.
    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        int wallpaperIndex = WallpaperActivity.defaultIndex;
        RecyclerView recyclerView = this.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(str);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.index = jsonObject.getInt("id");
                wallpaperItem.title = jsonObject.getString("copyright");
                wallpaperItem.name = jsonObject.getString("slugid");
                arrayList.add(wallpaperItem);
            }
            // The shuffle works on a copy, so arrayList keeps server order while the list shown
            // can change order from one reply to the next.
            List copyList = new ArrayList(arrayList);
            Collections.shuffle(copyList);
            recyclerView.setAdapter(new HomeAdapter(context, (ArrayList) copyList, 0));
            recyclerView.setLayoutManager(new LinearLayoutManager(0));
            // 0 is View.VISIBLE; it is set only after the adapter and layout manager are in place.
            recyclerView.setVisibility(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        int wallpaperIndex = WallpaperActivity.defaultIndex;
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        RecyclerView recyclerView = this.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here; a finishing activity leaves the view untouched.
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            recyclerView.setVisibility(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
