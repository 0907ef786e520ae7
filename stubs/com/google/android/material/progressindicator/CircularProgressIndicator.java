// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator: a round progress indicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressIndicator extends BaseProgressIndicator {
    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        // Uses the platform spinner style, not circularProgressIndicatorStyle.
        super(context, attrs, android.R.attr.progressBarStyle);
    }

}
