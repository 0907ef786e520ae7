// Stand-in for com.google.android.ump.UserMessagingPlatform: the entry to the consent information.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentComponent;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentComponent.from(context).provider.get();
    }
}
