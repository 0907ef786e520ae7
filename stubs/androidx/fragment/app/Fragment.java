// Stand-in for androidx.fragment.app.Fragment: a piece of UI whose callbacks its FragmentManager runs in
// step with the host. The app's shrunk fragments override onCreateView(inflater, container) and
// onViewCreated(view) without the saved-state Bundle; the Bundle forms call them.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    /** mState under its obfuscated name (read by app/calendar2/CalendarFragment; setState keeps it). */
    public int D = INITIALIZING;
    /** mOnPreAttachedListeners under its obfuscated name: run (a()) before onAttach. */
    public final java.util.ArrayList<r_2> w0 = new java.util.ArrayList<>();
    int mMaxState = RESUMED;
    /** Set by each overridden callback (the super call of the shrunk code). */
    public boolean mCalled;
    public LifecycleRegistry mLifecycleRegistry;
    public Bundle mArguments;
    String mTag;
    int mContainerId;
    ViewGroup mContainer;
    View mView;
    /** mView as the obfuscated build names it (i0; only read so, by app/tasks2/DispatchTask2), kept in sync with mView. */
    public View i0;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    boolean mRemoving;
    boolean mInLayout;
    final String mWho = UUID.randomUUID().toString();
    private ViewLifecycleOwner mViewLifecycleOwner;

    public Fragment() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    // ---- host access ----

    public final FragmentActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.getActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    // ---- obfuscated names the first commit's fragments still call (only ever called so) ----

    /** mCalled under its obfuscated name: overrides set it in place of the super call; nothing reads it. */
    public boolean g0;

    /** mArguments under its obfuscated name (read by the app's fragments; setArguments keeps it). */
    public Bundle I;

    /** mViewLifecycleOwner and mSavedViewRegistryState (app/tasks/RunnableTask kind 15 restores the one from the other); only ever used by these letters. */
    public FragmentViewLifecycleOwner s0;
    public Bundle G;

    /** mArguments under the name app/elvivex/poem/PoemSectionFragment reads (this.arguments); setArguments keeps it. */
    public Bundle arguments;

    /** requireContext(). */
    public final Context M() {
        return requireContext();
    }

    /** requireActivity(). */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** getActivity(). */
    public final FragmentActivity i() {
        return getActivity();
    }

    /** getArguments(). */
    public final Bundle L() {
        return getArguments();
    }

    /** setArguments(args). */
    public final void Q(Bundle args) {
        setArguments(args);
    }

    /** startActivity(intent). */
    public final void R(Intent intent) {
        startActivity(intent);
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
        I = args;
        arguments = args;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final Fragment requireParentFragment() {
        if (mParentFragment == null) throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        return mParentFragment;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        // Made on first request, even before attach. In the library the child manager exists from
        // the start, and asking for it before the fragment is attached throws
        // IllegalStateException.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
        }
        return mChildFragmentManager;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final boolean isAdded() {
        return mFragmentManager != null && !mRemoving;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final LayoutInflater getLayoutInflater() {
        // Runs onGetLayoutInflater on every call, whereas the library keeps the inflater from the
        // first call and returns that one afterwards.
        return onGetLayoutInflater(null);
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(final ActivityResultContract<I, O> contract,
                                                                          final ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The key uses the contract object's identity hash, so two launchers built from the same
        // contract instance share one registry entry; the library numbers each registration
        // instead.
        final String key = "fragment_" + mWho + "_rq#" + System.identityHashCode(contract);
        return new ActivityResultLauncher<I>() {
            private ActivityResultLauncher<I> delegate;

            @Override
            public void launch(I input, Object options) {
                if (delegate == null) {
                    ComponentActivity activity = requireActivity();
                    // Registration happens on the first launch and without a lifecycle owner, so
                    // results reach the callback in any state and the entry stays until
                    // unregister(). The library registers as the fragment attaches and ties the
                    // entry to the fragment's lifecycle, so a result held across recreation is
                    // delivered once the fragment starts.
                    delegate = activity.getActivityResultRegistry().register(key, contract, callback);
                }
                delegate.launch(input, options);
            }

            @Override
            public void unregister() {
                if (delegate != null) delegate.unregister();
            }
        };
    }

    // ---- callbacks ----

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The form the app's fragments override (onCreateView without the unused saved state). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /** The form the app's fragments override (onViewCreated without the unused saved state). */
    public void onViewCreated(View view) {
    }

    /** Called after onViewCreated (no saved view state in this stand-in, so the Bundle is null). */
    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    // ---- driven by FragmentManager ----

    private void setState(int state) {
        mState = state;
        D = state;
    }

    void performAttach(FragmentManager manager) {
        // Kotlin callers' "fragment.arguments = b" writes the public field above, not setArguments: take it up here.
        if (arguments != mArguments && arguments != null) {
            mArguments = arguments;
            I = arguments;
        }
        mFragmentManager = manager;
        mParentFragment = manager.getParent();
        for (r_2 listener : w0) {
            listener.a();
        }
        w0.clear();
        // mCalled is cleared before each callback but never checked afterwards. The library throws
        // SuperNotCalledException when an override leaves it false.
        mCalled = false;
        onAttach(manager.getActivity());
        setState(ATTACHED);
    }

    void performCreate() {
        mCalled = false;
        // Saved state is never passed on: onCreate, onCreateView, onViewCreated and
        // onViewStateRestored always get null here, while the library hands them the saved Bundle
        // after recreation.
        onCreate(null);
        setState(CREATED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        LayoutInflater inflater = getLayoutInflater();
        View view = onCreateView(inflater, container, null);
        if (view != null) {
            mView = view;
            i0 = view;
            // The view lifecycle reaches CREATED before onViewCreated, and no view-tree lifecycle
            // owner is set on the view. The library sets that owner and moves the view lifecycle
            // to CREATED only after onViewStateRestored.
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            onViewCreated(view, null);
            mCalled = false;
            onViewStateRestored(null);
        } else {
            mViewLifecycleOwner = null;
        }
        setState(VIEW_CREATED);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(VIEW_CREATED);
    }

    void performStart() {
        mCalled = false;
        onStart();
        setState(STARTED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(STARTED);
    }

    void performResume() {
        mCalled = false;
        onResume();
        // The state changes only after onResume returns, so isResumed() is false inside an
        // onResume override. The library sets RESUMED, like CREATED and STARTED, before calling
        // the callback.
        setState(RESUMED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(RESUMED);
    }

    void performPause() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(STARTED);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        setState(STARTED);
        mCalled = false;
        onPause();
    }

    void performStop() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(VIEW_CREATED);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        setState(VIEW_CREATED);
        mCalled = false;
        onStop();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(CREATED);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        setState(CREATED);
        mCalled = false;
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        i0 = null;
        mContainer = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchStateChange(INITIALIZING);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        setState(ATTACHED);
        mCalled = false;
        onDestroy();
    }

    void performDetach() {
        mCalled = false;
        onDetach();
        setState(INITIALIZING);
        mFragmentManager = null;
        mParentFragment = null;
        mChildFragmentManager = null;
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    void performConfigurationChanged(Configuration newConfig) {
        onConfigurationChanged(newConfig);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchConfigurationChanged(newConfig);
    }

    static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Fragment instantiate(Context context, String className) {
        try {
            Class<?> cls = Class.forName(className, true, context.getClassLoader());
            return (Fragment) cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Failures surface as IllegalStateException. The library throws its own
            // Fragment.InstantiationException instead, so code catching that type would miss
            // these.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (mContainerId != 0) sb.append(" id=0x").append(Integer.toHexString(mContainerId));
        if (mTag != null) sb.append(" tag=").append(mTag);
        return sb.toString();
    }

    /** Whether the host activity would show a rationale for this permission. */
    public boolean shouldShowRequestPermissionRationale(String permission) {
        FragmentActivity activity = getActivity();
        return activity != null && activity.shouldShowRequestPermissionRationale(permission);
    }
}
