/*
 * Builds the error for adding a fragment to an unsuitable container, keeping that container beside
 * the fragment stored by the base class.
 */
package app.fragment.error;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {
    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container, int i) {
        super(fragment, messageFor(fragment, container, i));
        this.container = container;
    }

    /**
     * Only i equal to 1 gives the not-a-FragmentContainerView message, and only that case
     * null-checks the fragment here; any other value gives the <fragment> tag message.
     */
    private static String messageFor(Fragment fragment, ViewGroup container, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return "Attempting to add fragment " + fragment + " to container " +
                        container + " which is not a FragmentContainerView";
            default:
                return "Attempting to use <fragment> tag to add fragment " +
                        fragment + " to container " + container;
        }
    }
}
