/*
 * Binder-facing listener that receives AdEvent callbacks and can be released.
 */
package ads;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onEvent(AdEvent adEvent);

    void release();
}
