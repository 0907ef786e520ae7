/*
 * Receives the rate list response for EvnevanDetailFragment, along with its failures. onResponse
 * parses the body as a JSON array of EvnevanItem objects, installs a HomeAdapter on the fragment's
 * RecyclerView, hides the spinner and shows the list. A JSON error hides the spinner and passes on
 * to onErrorResponse. That method shows a connectivity toast and calls the fragment's onDestroy,
 * which cancels the request and stops its queue. Both handlers read the fragment's view fields
 * directly, so they rely on onCreateView having set them.
 */
package app.evnevan.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.wallpapers.HomeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

public final class EvnevanResponseCallback implements Listener, ErrorListener {
    public final Context context;
    public final EvnevanDetailFragment fragment;

    /**
     * The two constructors differ only in argument order and store the same two fields.
     */
    public EvnevanResponseCallback(Context context, EvnevanDetailFragment evnevanDetailFragment) {
        this.context = context;
        this.fragment = evnevanDetailFragment;
    }

    public EvnevanResponseCallback(EvnevanDetailFragment evnevanDetailFragment, Context context) {
        this.fragment = evnevanDetailFragment;
        this.context = context;
    }

    @Override // net.ResponseListener
    public void onResponse(Object obj) {
        // The body must arrive as a String. Any other type throws ClassCastException here, outside
        // the JSON catch below.
        String response = (String) obj;
        EvnevanDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ArrayList arrayList = new ArrayList();
        try {
            // Each element needs int id, valueha and changeha, plus string title and timestamp.
            // One missing or mistyped key aborts the whole list; the spinner is then hidden and
            // the error message is shown.
            JSONArray jSONArray = new JSONArray(response);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                EvnevanItem evnevanItem = new EvnevanItem();
                evnevanItem.id = jSONObject.getInt("id");
                evnevanItem.value = jSONObject.getInt("valueha");
                evnevanItem.change = jSONObject.getInt("changeha");
                evnevanItem.title = jSONObject.getString("title");
                evnevanItem.timestamp = jSONObject.getString("timestamp");
                arrayList.add(evnevanItem);
            }
            // The layout manager is set before the adapter, so the first layout already uses the
            // column count for the current orientation.
            fragment.updateLayoutManager();
            RecyclerView recyclerView = fragment.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            // An empty array still installs an adapter, so the user sees an empty list rather than
            // an error.
            recyclerView.setAdapter(new HomeAdapter(context, arrayList, 2));
            CircularProgressIndicator circularProgressIndicator2 = fragment.progressIndicator;
            Intrinsics.checkNotNull(circularProgressIndicator2);
            circularProgressIndicator2.hide();
            View recyclerView2 = fragment.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setVisibility(0);
        } catch (JSONException e) {
            e.printStackTrace();
            CircularProgressIndicator circularProgressIndicator = fragment.progressIndicator;
            Intrinsics.checkNotNull(circularProgressIndicator);
            circularProgressIndicator.hide();
            // Passing null is harmless because onErrorResponse does not read its argument.
            onErrorResponse(null);
        }
    }

    @Override // net.ErrorListener
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        EvnevanDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The context comes from the fragment's requireContext and is cast to Activity. While that
        // activity is finishing, no toast is shown and the fragment is left as is.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // 0 is Toast.LENGTH_SHORT. requireActivity throws if the fragment is no longer attached.
        Toast.makeText(fragment.requireActivity(), "please Check your internet connection", 0).show();
        // onDestroy cancels the pending request
        fragment.onDestroy();
    }
}
