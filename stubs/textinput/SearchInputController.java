// Stand-in for a Material text-field end-icon helper that is switched on after layout (RunnableTask kind 17 posts setActive(true)).
package textinput;

import android.view.View;

public final class SearchInputController {
    public final View view;
    public boolean active;

    public SearchInputController(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (view != null) {
            view.setActivated(active);
        }
    }
}
