// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (obfuscated b6.j, the name ClickDispatcher kind 13 uses): the drop-down arrow of an exposed drop-down menu.
package b6;

import android.widget.AutoCompleteTextView;

public class j {
    public final AutoCompleteTextView autoCompleteTextView;

    public j(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** showHideDropdown (only called as u): opens the list, or closes it when it is showing. */
    public void u() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
