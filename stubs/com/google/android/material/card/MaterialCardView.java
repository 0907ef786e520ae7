// Stand-in for com.google.android.material.card.MaterialCardView: a card with an optional stroke.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Always strokes in opaque black, unlike Material's card, which draws the stroke in its own
     * stroke color.
     */
    public void setStrokeWidth(int strokeWidth) {
        cardDrawable().setStroke(strokeWidth, 0xFF000000);
        invalidate();
    }
}
