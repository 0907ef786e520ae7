package share;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.d_2;

import app.obbefen.persepoliscalendar.R;

import textutil.Util;

import vocabulary.Entry;

/** Shares an evbetra entry (kind 4): its title, a blank line, then its text without markup. */
public final class ShareListener implements View.OnClickListener {
    private final Entry entry;
    private final Activity activity;

    public ShareListener(Entry entry, int kind, Activity activity) {
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = entry.title + "\n\n" + Util.clean(String.valueOf(entry.content));
        d_2.K(activity, activity.getString(R.string.share_title), text);
    }
}
