// Stand-in for com.google.android.material.button.MaterialButton: a button with an optional icon drawn at its start.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Extends the platform Button rather than AppCompatButton, and the icon is a plain start compound
 * drawable, without Material's icon tint, size, padding or gravity.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconResource(int iconResourceId) {
        Drawable icon = iconResourceId == 0 ? null : getContext().getDrawable(iconResourceId);
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
