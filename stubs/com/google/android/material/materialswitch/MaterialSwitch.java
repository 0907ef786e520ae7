// Stand-in for com.google.android.material.materialswitch.MaterialSwitch: an on/off switch.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Extends the platform Switch, while the library's MaterialSwitch extends SwitchCompat.
 */
public class MaterialSwitch extends Switch {
    public MaterialSwitch(Context context) {
        this(context, null);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
