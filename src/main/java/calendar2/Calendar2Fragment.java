package calendar2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * An occasion list page whose rows (ItemClickListener kind 14) hand the occasion's Persian date
 * to {@link #callback}. The tree creates no instance of it; only the callback is read.
 */
public class Calendar2Fragment extends Fragment {
    /** Called with the tapped occasion's Persian date (null: taps do nothing). */
    public Function1 callback;
}
