// Stand-in for androidx.fragment.app.FragmentTransaction: a list of add/remove/replace operations that its
// FragmentManager runs on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_PRIMARY_NAV = 8;

    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    final ArrayList<Op> mOps = new ArrayList<>();
    final ArrayList<Fragment> mReplaced = new ArrayList<>();
    boolean mAddToBackStack;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    private void place(Fragment fragment, int containerId, String tag) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != manager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            if (fragment.mContainerId != 0 && fragment.mContainerId != containerId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.mContainerId + " now " + containerId);
            }
            fragment.mContainerId = containerId;
        }
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        place(fragment, 0, tag);
        mOps.add(new Op(OP_ADD, fragment));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        place(fragment, containerViewId, tag);
        mOps.add(new Op(OP_ADD, fragment));
        return this;
    }

    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        fragment.mContainer = container;
        fragment.mInLayout = true;
        return add(container.getId(), fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        place(fragment, containerViewId, tag);
        mOps.add(new Op(OP_REPLACE, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        mOps.add(new Op(OP_PRIMARY_NAV, fragment));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        int max;
        switch (state) {
            case CREATED: max = Fragment.CREATED; break;
            case STARTED: max = Fragment.STARTED; break;
            case RESUMED: max = Fragment.RESUMED; break;
            default: throw new IllegalArgumentException("Cannot set maximum Lifecycle to " + state);
        }
        // Applied at once in this stub, unlike the library, which records the limit as an
        // operation run on commit.
        fragment.mMaxState = max;
        if (fragment.mFragmentManager == manager) manager.moveToState(fragment);
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        // The flag is ignored in this stub, while the library records it on the transaction.
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // The name is dropped in this stub, while the library keeps it as the back stack entry's
        // name.
        mAddToBackStack = true;
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        checkOnce();
        manager.enqueue(this, false);
        // Always -1 in this stub, unlike the library, which returns the back stack entry's id when
        // addToBackStack was called and a negative number otherwise.
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        checkOnce();
        manager.enqueue(this, true);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void checkOnce() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
    }
}
