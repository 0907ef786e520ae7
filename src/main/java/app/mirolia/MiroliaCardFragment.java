/*
 * Inflates the card layout, checks that its button and its scroll container are both present, and
 * keeps the root FrameLayout and the button in a FragmentFalBinding until the view is destroyed.
 * The button's clicks go to a ClickDispatcher built with code 16 and this fragment.
 */
package app.mirolia;

import app.tasks2.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.databinding.FragmentFalBinding;
import com.google.android.material.button.MaterialButton;

public final class MiroliaCardFragment extends Fragment {
    public FragmentFalBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558523, viewGroup, false);
        // i holds the id currently being checked, so the exception below can name whichever view
        // was missing. It is updated before each lookup.
        int i = 2131361948;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, 2131361948);
        if (materialButton != null) {
            i = 2131362000;
            // The scroll view is only checked for presence and is not kept in the binding.
            if (((NestedScrollView) ViewFinder.findChildViewById(inflate, 2131362000)) != null) {
                // The cast relies on the inflated root being a FrameLayout.
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new FragmentFalBinding(frameLayout, materialButton);
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                FragmentFalBinding cardBinding = this.binding;
                Intrinsics.checkNotNull(cardBinding);
                ((MaterialButton) cardBinding.button).setOnClickListener(new ClickDispatcher(16, this));
                return frameLayout;
            }
        }
        // Reached when either lookup returns null. getResourceName turns the id left in i into its
        // resource name for the message.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // binding stays null from here until the next onCreateView builds a new one.
        this.binding = null;
    }
}
