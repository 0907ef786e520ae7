// Stand-in for the consent SDK's internal provider of the consent information (com.google.android.gms.internal.consent_sdk).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class ConsentProvider {
    private final ConsentComponent component;
    private ConsentInformation information;

    ConsentProvider(ConsentComponent component) {
        this.component = component;
    }

    public synchronized ConsentInformation get() {
        if (information == null) {
            information = new ConsentInformation(component);
        }
        return information;
    }
}
