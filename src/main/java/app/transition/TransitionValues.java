/*
 * Records the values captured for one view, keyed by string, along with the transitions that
 * target it. Two instances are equal only when they refer to the same view object and hold equal
 * value maps.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targetedTransitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the map hash with 31 times the view's hash, so equal instances give equal
        // codes.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n");
        builder.append("    view = ");
        builder.append(this.view);
        builder.append("\n");
        String result = builder.toString() + "    values:";
        HashMap hashMap = this.values;
        // Each key is printed on its own indented line. toString calls hashCode, so its header
        // changes as values are added.
        for (String str : (Set<String>) hashMap.keySet()) {
            result = result + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return result;
    }
}
