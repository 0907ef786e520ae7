// Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that holds fragments; when the
// layout names a fragment (android:name / class) it adds that fragment to the activity's FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        if (name == null) return;
        String tag = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        FragmentActivity activity = Fragment.findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("FragmentContainerView must be within a FragmentActivity to use android:name=\"" + name + "\"");
        }
        if (getId() == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentById(getId()) != null) return;
        Fragment fragment = Fragment.instantiate(context, name);
        fragment.onInflate(context, attrs, null);
        fm.beginTransaction().setReorderingAllowed(true).add(this, fragment, tag).commitNowAllowingStateLoss();
    }
}
