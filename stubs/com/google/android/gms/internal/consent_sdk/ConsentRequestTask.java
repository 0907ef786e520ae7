// Stand-in for the consent SDK's internal consent-information request (com.google.android.gms.internal.consent_sdk): no consent service is reached, so consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentRequestTask implements Runnable {
    private final ConsentComponent component;
    private final Activity activity;
    private final ConsentRequestParameters params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentRequestTask(ConsentComponent component, Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /** Sets the status to not required and calls the success listener on the main thread. */
    @Override
    public void run() {
        component.provider.get().setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
