// Stand-in for androidx.navigation.NavDestination: one node of a navigation graph (id, label, and the
// fragment class it shows).
package androidx.navigation;

public class NavDestination {
    private int id;
    private CharSequence label;
    private String className;
    NavGraph parent;

    public NavDestination() {
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
    }

    /** The fragment class name (android:name) of a fragment destination. */
    public final String getClassName() {
        return className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final NavGraph getParent() {
        return parent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (label != null ? " label=" + label : "") + (className != null ? " class=" + className : "");
    }
}
