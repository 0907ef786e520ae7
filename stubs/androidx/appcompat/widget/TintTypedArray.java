// Stand-in for androidx.appcompat.widget.TintTypedArray: a TypedArray wrapper that resolves colour state lists
// through the context. F and u(int) are the names the callers use (mWrapped / getColorStateList).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;

public class TintTypedArray {
  private final Context mContext;
  /** The wrapped TypedArray (mWrapped; read by this name). */
  public final TypedArray F;

  public TintTypedArray(Context context, TypedArray array) {
    this.mContext = context;
    this.F = array;
  }

  /** getColorStateList(index) (only ever called by this name). */
  public ColorStateList u(int index) {
    if (F.hasValue(index)) {
      int resourceId = F.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = ContextCompat.getColorStateList(mContext, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return F.getColorStateList(index);
  }
}
