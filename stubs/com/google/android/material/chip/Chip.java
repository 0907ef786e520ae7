// Stand-in for com.google.android.material.chip.Chip: a checkable label.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The listener given to setOnCheckedChangeListener (the first commit reads it by this obfuscated name). */
    public CompoundButton.OnCheckedChangeListener L;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.L = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
