/*
 * Shows the app menu as a list. onCreateView inflates the layout and builds a MenuBinding from its
 * views. onViewCreated plays the entrance animation, builds ten MenuItem entries from string and
 * drawable resources, and hands them to a MultiTypeAdapter on the recycler view. The binding
 * exists only from onCreateView until onDestroyView clears it.
 */
package app.obbefen.persepoliscalendar.ui.menu;

import app.ui.listeners.DispatchLambda;
import app.ui.listeners.MultiTypeAdapter;

import menu.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.MenuBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public final class MenuFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    public MenuBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558530, viewGroup, false);
        int id = 2131361884;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361884) != null) {
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = 2131362414;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362414);
            if (recyclerView != null) {
                id = 2131362598;
                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362598) != null) {
                    // root fills both the root slot and the coordinator slot of the binding.
                    this.binding = new MenuBinding(root, root, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MenuBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The entrance animation runs on the coordinator each time the view is created.
        Animation animEntrance = AnimationUtils.loadAnimation(requireContext(), app.obbefen.persepoliscalendar.R.anim.screen_enter);
        ((CoordinatorLayout) binding.coordinator).startAnimation(animEntrance);
        // Items are added in display order. Their first constructor argument runs 1, 2, then 4
        // through 10, and the entry with 0 is added last, so an item's list position and that
        // number differ.
        ArrayList<MenuItem> menuItems = new ArrayList<>();

        String string = getString(2132017379);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        menuItems.add(new MenuItem(1, 2131231279, string));

        String string2 = getString(2132017563);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        menuItems.add(new MenuItem(2, 2131231280, string2));

        String string3 = getString(2132017516);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        menuItems.add(new MenuItem(4, 2131231235, string3));

        String string4 = getString(2132017550);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        menuItems.add(new MenuItem(5, 2131231307, string4));

        String string5 = getString(2132017529);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        menuItems.add(new MenuItem(6, 2131231313, string5));

        String string6 = getString(2132017602);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        menuItems.add(new MenuItem(7, 2131231317, string6));

        String string7 = getString(2132017557);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        menuItems.add(new MenuItem(8, 2131231314, string7));

        String string8 = getString(2132017527);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        menuItems.add(new MenuItem(9, 2131231300, string8));

        String string9 = getString(2132017380);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        menuItems.add(new MenuItem(10, 2131231253, string9));

        String string10 = getString(2132017179);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        menuItems.add(new MenuItem(0, 2131231295, string10));
        Context context = requireContext();
        // The adapter is built with the value 2, and its callback is a DispatchLambda built with 3
        // and this fragment.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, menuItems, 2);
        multiTypeAdapter.callback = new DispatchLambda(3, this);
        MenuBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        requireContext();

        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public final void onDestroyView() {
        // Marks the lifecycle callback as handled, as the framework requires, and drops the
        // binding so the destroyed views are not held.
        this.mCalled = true;
        this.binding = null;
    }

}
