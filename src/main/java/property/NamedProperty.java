/*
 * Lets an animator read and write one of two View attributes through the Property interface,
 * chosen by the kind number: 14 maps to transition alpha, any other kind to clip bounds.
 */
package property;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A view property picked by kind: 14 is the view's transition alpha, 15 its clip bounds.
 */
public final class NamedProperty extends Property {
    public final int kind;

    public NamedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        if (kind == 14) {
            return view.getTransitionAlpha();
        }
        return view.getClipBounds();
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        if (kind == 14) {
            // The value must be a Float here and a Rect otherwise; any other type throws
            // ClassCastException.
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
