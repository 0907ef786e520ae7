// Stand-in for com.google.android.ump.ConsentInformation: the consent state; no consent service is reached, so a request finds consent not required.
package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentRequestTask;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Guards requested. */
    public final Object lock = new Object();
    /** Set when a consent information request has been made. */
    public boolean requested;
    /** The consent component this information belongs to (it runs the requests). */
    public final ConsentComponent component;
    private int consentStatus = ConsentStatus.UNKNOWN;

    public ConsentInformation(ConsentComponent component) {
        this.component = component;
    }

    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    public synchronized void setConsentStatus(int status) {
        this.consentStatus = status;
    }

    /** True once consent is not required or has been obtained. */
    public synchronized boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    /** No consent form is ever available here. */
    public boolean isConsentFormAvailable() {
        return false;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (lock) {
            requested = true;
        }
        component.executor.execute(new ConsentRequestTask(component, activity, params, onSuccess, onFailure));
    }

    public synchronized void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
        synchronized (lock) {
            requested = false;
        }
    }
}
