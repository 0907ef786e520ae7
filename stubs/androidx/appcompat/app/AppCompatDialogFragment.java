// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: a DialogFragment (base of Material's sheets).
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    public AppCompatDialogFragment() {
    }
}
