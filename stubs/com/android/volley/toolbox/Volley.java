// Stand-in for com.android.volley.toolbox.Volley (Volley): builds a RequestQueue with a disk cache in the app's cache dir.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        return new RequestQueue(new DiskBasedCache(cacheDir));
    }
}
