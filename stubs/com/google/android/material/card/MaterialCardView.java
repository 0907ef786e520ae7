// Stand-in for com.google.android.material.card.MaterialCardView: a card with an optional stroke and a checked state.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements Checkable {
    private boolean checked;
    private int strokeWidth;
    private int strokeColor = 0xFF000000;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        getCardBackground().setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        getCardBackground().setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    private android.graphics.drawable.GradientDrawable getCardBackground() {
        return cardDrawable();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
