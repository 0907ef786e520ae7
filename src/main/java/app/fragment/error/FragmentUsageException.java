/*
 * Concrete fragment error with a caller-supplied message and no extra state.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentUsageException extends FragmentException {
    public FragmentUsageException(Fragment fragment, String str) {
        super(fragment, str);
    }
}
