// Stand-in for androidx.navigation.NavController: reads a navigation graph (an XML resource:
// <navigation app:startDestination> holding <fragment android:id android:name android:label>), shows its
// start destination, navigates between destinations, keeps the back stack and tells the destination
// listeners. The app reads the back stack and the listener list directly (backQueue, destinationListeners).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {
    /**
     * Told when the shown destination changes. The app's shrunk listeners take the controller and the
     * destination only (the arguments Bundle of the library's form is dropped).
     */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    public final Context context; // public: app/util/MultiActionLambda reads it as a field (hubH)
    private NavGraph graph;
    private Navigator navigator;
    public final kotlin.collections.ArrayDeque<NavBackStackEntry> backQueue = new kotlin.collections.ArrayDeque<>();
    public final CopyOnWriteArrayList<OnDestinationChangedListener> destinationListeners = new CopyOnWriteArrayList<>();

    public NavController(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** Sets how destinations are shown (the nav host's fragment navigator). */
    public final void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public NavGraph getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(inflateGraph(graphResId), null);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        this.graph = graph;
        while (!backQueue.isEmpty()) {
            NavBackStackEntry popped = backQueue.removeLast();
            if (navigator != null) navigator.popBackStack(popped);
        }
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        if (start == null) {
            throw new IllegalArgumentException("navigation destination " + resName(graph.getStartDestinationId())
                    + " is not a direct child of this NavGraph");
        }
        while (start instanceof NavGraph) {
            NavGraph nested = (NavGraph) start;
            start = nested.findNode(nested.getStartDestinationId());
        }
        push(start, startDestinationArgs);
    }

    public NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.last().destination;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backQueue.isEmpty() ? null : backQueue.last();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        destinationListeners.add(listener);
        if (!backQueue.isEmpty()) listener.onDestinationChanged(this, backQueue.last().destination);
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        destinationListeners.remove(listener);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        NavDestination current = getCurrentDestination();
        NavGraph searchIn = current == null ? graph : (current instanceof NavGraph ? (NavGraph) current : current.getParent());
        // Only destination ids are looked up. The library first resolves resId as an action of the
        // current destination, but an action id fails here with IllegalArgumentException.
        NavDestination dest = searchIn == null ? null : searchIn.findNode(resId);
        if (dest == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resName(resId)
                    + " cannot be found from the current destination " + current);
        }
        while (dest instanceof NavGraph) {
            NavGraph nested = (NavGraph) dest;
            dest = nested.findNode(nested.getStartDestinationId());
        }
        push(dest, args);
    }

    /**
     * Pops the entries above destinationId (and it too when inclusive); false when it is not on the stack.
     */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            if (backQueue.get(i).destination.getId() == destinationId) {
                index = i;
                break;
            }
        }
        if (index < 0) return false;
        int keep = inclusive ? index : index + 1;
        if (keep >= backQueue.size()) return false;
        while (backQueue.size() > keep) {
            NavBackStackEntry popped = backQueue.removeLast();
            if (navigator != null) navigator.popBackStack(popped);
        }
        showTop();
        return true;
    }

    public boolean popBackStack() {
        if (backQueue.size() <= 1) return false;
        NavBackStackEntry popped = backQueue.removeLast();
        if (navigator != null) navigator.popBackStack(popped);
        showTop();
        return true;
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    private void push(NavDestination dest, Bundle args) {
        // Arguments go on the entry as given. The library first merges in the destination's
        // default argument values.
        backQueue.addLast(new NavBackStackEntry(dest, args));
        showTop();
    }

    private void showTop() {
        if (backQueue.isEmpty()) return;
        NavBackStackEntry top = backQueue.last();
        if (navigator != null) navigator.navigate(top);
        for (OnDestinationChangedListener listener : destinationListeners) {
            listener.onDestinationChanged(this, top.destination);
        }
    }

    private String resName(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** Reads a navigation graph from an XML resource. */
    public NavGraph inflateGraph(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            ArrayDeque<NavGraph> open = new ArrayDeque<>();
            NavGraph root = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    NavDestination node;
                    if ("navigation".equals(tag)) {
                        NavGraph g = new NavGraph();
                        g.setStartDestination(attrRes(attrs, "startDestination"));
                        node = g;
                    } else if ("fragment".equals(tag) || "dialog".equals(tag) || "activity".equals(tag)) {
                        // Dialog and activity elements become plain destinations here, shown by
                        // whatever navigator is set. The library gives them their own destination
                        // types and navigators.
                        node = new NavDestination();
                        node.setClassName(attrString(res, attrs, "name"));
                    } else {
                        // Other tags that the library's inflater reads, such as action, argument,
                        // deepLink and include, are skipped. So graphs read here keep no actions,
                        // default arguments or deep links.
                        continue;
                    }
                    node.setId(attrRes(attrs, "id"));
                    node.setLabel(attrString(res, attrs, "label"));
                    if (open.isEmpty()) {
                        if (!(node instanceof NavGraph)) throw new IllegalArgumentException("Root element of a navigation graph must be <navigation>");
                        root = (NavGraph) node;
                    } else {
                        open.peek().addDestination(node);
                    }
                    if (node instanceof NavGraph) open.push((NavGraph) node);
                } else if (type == XmlPullParser.END_TAG && "navigation".equals(parser.getName())) {
                    open.pop();
                }
            }
            if (root == null) throw new IllegalArgumentException("No <navigation> in graph resource " + resName(graphResId));
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Cannot read navigation graph " + resName(graphResId), e);
        } finally {
            parser.close();
        }
    }

    private static int attrRes(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    private static String attrString(Resources res, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeResourceValue(i, 0);
                return id != 0 ? res.getString(id) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    // Members read only by app/util/MultiActionLambda (the navOptions / navigate lambdas of the library),
    // under the names that file calls them (hubH):
    /** The host lifecycle state (library: hostLifecycleState). */
    public androidx.lifecycle.Lifecycle.State hostLifecycleState = androidx.lifecycle.Lifecycle.State.INITIALIZED;
    /** The view model store provider of the back stack entries (library: viewModel). */
    public NavViewModelStoreProvider viewModelStoreOwner;

    /** = getGraph() */
    public final NavGraph graph() {
        return getGraph();
    }

    /** = getCurrentDestination() */
    public final NavDestination currentDestination() {
        return getCurrentDestination();
    }

    /** = hostLifecycleState */
    public final androidx.lifecycle.Lifecycle.State lifecycleOwner() {
        return hostLifecycleState;
    }
}
