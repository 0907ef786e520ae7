package app.obbefen.persepoliscalendar.databinding;

import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;

/** Views of layout fragment_fal (the omen page), found by MiroliaCardFragment. */
public final class FragmentFalBinding {
    public final FrameLayout root;
    public final MaterialButton button;

    public FragmentFalBinding(FrameLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
