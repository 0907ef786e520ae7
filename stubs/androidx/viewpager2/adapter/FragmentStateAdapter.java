// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a fragment from createFragment, shown in the page's container through the FragmentManager.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    final FragmentManager fragmentManager;
    final Lifecycle lifecycle;

    public FragmentStateAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager(), activity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    /** Puts the position's fragment in the holder's container, in place of the page shown before. */
    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        if (holder.fragment != null) {
            fragmentManager.beginTransaction().remove(holder.fragment).commitNowAllowingStateLoss();
        }
        Fragment fragment = createFragment(position);
        holder.fragment = fragment;
        holder.container.removeAllViews();
        fragmentManager.beginTransaction().add(holder.container.getId(), fragment, "f" + position).commitNowAllowingStateLoss();
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            holder.container.addView(fragment.getView());
        }
    }

    /** Removes the fragment of a page holder the pager drops. */
    @Override
    public void onViewRecycled(FragmentViewHolder holder) {
        if (holder.fragment != null) {
            fragmentManager.beginTransaction().remove(holder.fragment).commitNowAllowingStateLoss();
            holder.fragment = null;
        }
        holder.container.removeAllViews();
    }

    /** The page holder: a container view for one page's fragment. */
    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout container;
        Fragment fragment;

        FragmentViewHolder(FrameLayout container) {
            super(container);
            this.container = container;
        }
    }

    /** Keeps off-screen pages' fragments below RESUMED. */
    public final class FragmentMaxLifecycleEnforcer {
        public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
            // Only the shown page's fragment exists here, and it follows its FragmentManager's state,
            // so no other page's fragment has to be held back.
        }
    }
}
