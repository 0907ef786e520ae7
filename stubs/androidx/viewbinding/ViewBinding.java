// Stand-in for androidx.viewbinding.ViewBinding: the type generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
