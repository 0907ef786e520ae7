/*
 * Starts a transition on a view group for its next layout change. beginDelayedTransition registers
 * the root in pendingSceneRoots and pauses any transitions already recorded for it in the
 * per-thread running map. It then plays a clone of the requested or default transition and hooks a
 * DownloadHolder to the root's attach-state and pre-draw events.
 */
package app.transition;

import android.view.ViewGroup;

import collection.CompactMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition = new TransitionSet();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final ArrayList pendingSceneRoots = new ArrayList();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList arrayList = pendingSceneRoots;
        // A root that is already in the pending list, or not yet laid out, is skipped without
        // starting anything.
        if (arrayList.contains(sceneRoot)) {
            return;
        }
        if (!sceneRoot.isLaidOut()) {
            return;
        }
        arrayList.add(sceneRoot);
        // Cloning leaves the shared default, or the caller's transition, unchanged by this run.
        Transition clone = (transition == null ? defaultTransition : transition).clone();
        ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(sceneRoot);
        // Transitions already running on this root are paused before the new clone is played on
        // it.
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pause(sceneRoot);
            }
        }
        clone.playTransition(sceneRoot, true);
        androidx.fragment.app.p_2.r(sceneRoot.getTag(2131362605));
        sceneRoot.setTag(2131362605, null);
        DownloadHolder downloadHolder = new DownloadHolder();
        downloadHolder.transition = clone;
        downloadHolder.view = sceneRoot;
        sceneRoot.addOnAttachStateChangeListener(downloadHolder);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(downloadHolder);
    }

    public static CompactMap getRunningTransitions() {
        CompactMap map;
        ThreadLocal threadLocal = runningTransitions;
        WeakReference reference = (WeakReference) threadLocal.get();
        // Each thread holds the map through a WeakReference, so it is rebuilt empty when it has
        // been collected or when this thread has none yet.
        if (reference == null || (map = (CompactMap) reference.get()) == null) {
            map = new CompactMap();
            threadLocal.set(new WeakReference(map));
        }
        return map;
    }
}
