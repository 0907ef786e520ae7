// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore: holds the data collection switch.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

public class CrashlyticsCore {
    /** The data collection arbiter (the SDK's dataCollectionArbiter). */
    public final DataCollectionArbiter collectionSwitch;

    public CrashlyticsCore(Context context) {
        this.collectionSwitch = new DataCollectionArbiter(context);
    }
}
