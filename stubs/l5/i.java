// Stand-in for the consent SDK's form-load failure callback (obfuscated name kept, as app/ui/click/DispatchTask names it).
package l5;

import com.google.android.ump.FormError;

public interface i {
    /** Reports a failed load (obfuscated name kept: only called so). */
    void k(FormError error);
}
