// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide): gives the request manager of a context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
