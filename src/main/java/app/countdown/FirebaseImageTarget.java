/*
 * Glide target that turns an image load into a notification sent through SimpleFirebase. Success
 * passes the bitmap and failure passes null, so a notification appears either way. A non-null,
 * non-empty title selects showNotificationWithIntent with the subtitle and title; otherwise
 * showNotification gets only the image URL, the link URL and the bitmap.
 */
package app.countdown;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.obbefen.persepoliscalendar.lib.SimpleFirebase;

public final class FirebaseImageTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final String imageUrl;

    public final String title;
    public final SimpleFirebase firebase;

    public final String linkUrl;
    public final String subtitle;

    public FirebaseImageTarget(String title, SimpleFirebase firebase, String imageUrl, String linkUrl, String subtitle) {
        super();
        this.title = title;
        this.firebase = firebase;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.subtitle = subtitle;
    }

    /**
     * Nothing to release, since onResourceReady hands the bitmap on and keeps no reference to it.
     */
    @Override
    public final void onLoadCleared(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (this.title != null && title.length() != 0) {
            SimpleFirebase.showNotificationWithIntent(this.firebase, this.imageUrl, this.linkUrl, this.subtitle, this.title, bitmap);
        } else {
            SimpleFirebase.showNotification(this.firebase, this.imageUrl, this.linkUrl, bitmap);
        }

    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        if (this.title != null && title.length() != 0) {
            SimpleFirebase.showNotificationWithIntent(this.firebase, this.imageUrl, this.linkUrl, this.subtitle, this.title, (Bitmap) null);
        } else {
            SimpleFirebase.showNotification(this.firebase, this.imageUrl, this.linkUrl, (Bitmap) null);
        }

    }
}
