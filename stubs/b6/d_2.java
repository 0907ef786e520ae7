// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (obfuscated b6.d_2, the name ClickDispatcher kind 12 uses): the clear-text end icon of a text field.
package b6;

import android.widget.EditText;

public class d_2 {
    /** The field the icon clears (editText; only read as i). */
    public EditText i;

    public d_2(EditText editText) {
        this.i = editText;
    }

    /** refreshIconState (only called as q): the stand-in draws no end icon, so nothing changes on screen. */
    public void q() {
    }
}
