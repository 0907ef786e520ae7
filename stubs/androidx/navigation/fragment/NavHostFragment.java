// Stand-in for androidx.navigation.fragment.NavHostFragment: the fragment that holds a NavController; its
// graph comes from app:navGraph in the layout, and destinations show as its child fragments.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

/**
 * Hosts a NavController whose graph comes from the navGraph attribute or from create's arguments.
 */
public class NavHostFragment extends Fragment {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private NavController navController;
    private int graphId;

    public NavHostFragment() {
    }

    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        if (graphResId != 0) {
            Bundle args = new Bundle();
            args.putInt(KEY_GRAPH_ID, graphResId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public final NavController getNavController() {
        if (navController == null) throw new IllegalStateException("NavController is not available before onCreate()");
        return navController;
    }

    /** The NavController of the nearest NavHostFragment at or above fragment. */
    public static NavController findNavController(Fragment fragment) {
        // Only the parent chain is searched; the library also checks the primary navigation
        // fragment and the fragment's view.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext());
        navController.setNavigator(new FragmentNavigator(requireContext(), getChildFragmentManager(), getId()));
        Bundle args = getArguments();
        if (graphId == 0 && args != null) graphId = args.getInt(KEY_GRAPH_ID);
        if (graphId != 0) navController.setGraph(graphId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView view = new FragmentContainerView(inflater.getContext());
        view.setId(getId());
        return view;
    }
}
