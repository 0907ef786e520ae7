// Stand-in for com.google.android.material.progressindicator.BaseProgressIndicator: a progress bar that can show and hide.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public abstract class BaseProgressIndicator extends ProgressBar {
    protected BaseProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's indicators are determinate unless the layout says otherwise (the platform
        // style used above would make them indeterminate, which ignores setProgress).
        setIndeterminate(attrs != null
                && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "indeterminate", false));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
