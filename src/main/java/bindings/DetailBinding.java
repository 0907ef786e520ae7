package bindings;

import android.view.View;

/** View binding of the main screen (activity_main): the bottom navigation bar and the root. */
public final class DetailBinding {
    public final int kind;
    public final View view;
    public final View root;

    public DetailBinding(int kind, View view, View root) {
        this.kind = kind;
        this.view = view;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
