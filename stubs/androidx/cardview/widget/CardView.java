// Stand-in for androidx.cardview.widget.CardView: a frame with a rounded card background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        card.setColor(0xFFFFFFFF);
        card.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackground(card);
        }
    }

    /** The card background, for subclasses that add a stroke. */
    protected GradientDrawable cardDrawable() {
        return card;
    }
}
