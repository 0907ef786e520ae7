/*
 * Binder-facing contract to load ads, report responses, and read headline, message and readiness.
 */
package ads;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    String getHeadline();

    String getMessage();

    boolean isReady();

    void loadAd(AdData adData);

    void onResponse(AdData adData, int i);
}
