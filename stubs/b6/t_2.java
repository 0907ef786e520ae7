// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (obfuscated b6.t_2, the name ClickDispatcher kind 14 uses): the show/hide-password end icon of a text field.
package b6;

import android.widget.EditText;

public class t_2 {
    /** The password field (editText; only read as f). */
    public EditText f;

    public t_2(EditText editText) {
        this.f = editText;
    }

    /** refreshIconState (only called as q): the stand-in draws no end icon, so nothing changes on screen. */
    public void q() {
    }
}
