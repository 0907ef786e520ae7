package details;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

/** Views of layout fragment_screen (one text page of a ghazal), found by MiroliaDetailFragment. */
public final class DetailBinding {
    public final NestedScrollView root;
    public final TextView contentText;

    public DetailBinding(NestedScrollView root, TextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
