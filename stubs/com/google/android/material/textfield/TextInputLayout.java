// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical box around an edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The edit text (the library's editText); only ever read by this letter. */
    public android.widget.EditText G;

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (G == null && child instanceof android.widget.EditText) {
            G = (android.widget.EditText) child;
        }
    }
}
