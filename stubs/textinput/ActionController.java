// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (see names.md): the dropdown arrow of an exposed-dropdown text field.
package textinput;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class ActionController {
    public final AutoCompleteTextView dropdownView;
    public final View endIconView;
    /** Whether the popup was showing when last checked (the library's dropdownPopupDirty flag). */
    public boolean dropdownShowing;

    public ActionController(AutoCompleteTextView dropdownView, View endIconView) {
        this.dropdownView = dropdownView;
        this.endIconView = endIconView;
    }

    /** setEndIconChecked: the arrow shows the popup's state. */
    public void setDropdownShowing(boolean showing) {
        if (endIconView != null) {
            endIconView.setActivated(showing);
        }
    }
}
