/*
 * Reacts to a failed consent information update by printing the FormError message, after a fixed
 * label, to standard output. Nothing is retried or shown to the user.
 */
package errors;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Kind 24: a failed consent information update is printed. */
public final class ErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        System.out.println("AdMOB Consent error: " + error.getMessage());
    }
}
