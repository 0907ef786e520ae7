// Stand-in for the consent SDK's internal error (obfuscated name kept, as app/ui/click/DispatchTask builds it as N_2(message, code)): a() turns it into the public com.google.android.ump.FormError.
package l5;

import com.google.android.ump.FormError;

public final class N_2 extends Exception {
    private final int code;

    public N_2(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The public form error (obfuscated name kept: only called so). */
    public FormError a() {
        return new FormError(code, getMessage());
    }
}
