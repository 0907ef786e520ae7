// Stand-in for androidx.navigation.NavDestination: one node of a navigation graph (id, label, and the
// fragment class it shows).
package androidx.navigation;

public class NavDestination {
    public int id; // public: app/util/MultiActionLambda reads .id (hubH)
    private CharSequence label;
    private String className;
    public NavGraph parent; // public: app/util/MultiActionLambda reads .parent (hubH)
    /** Stands for the library's NavDestination.Companion; the app reads it into an unused local. */
    public static final int COMPANION_ID = 0;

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

    /** The arguments an entry of this destination gets (the stand-in keeps no default arguments). */
    public final android.os.Bundle addInArgs(android.os.Bundle args) {
        if (args == null) return null;
        android.os.Bundle merged = new android.os.Bundle();
        merged.putAll(args);
        return merged;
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
