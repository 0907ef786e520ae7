// Stand-in for the merged class ck as app/ui/click/DispatchTask reads it (obfuscated name kept): Firebase measurement's background-task holder, F = the lifecycle tracker (q5.e1_2).
package com.google.android.gms.internal.ads;

public final class ck {
    public final Object F;

    public ck(Object tracker) {
        this.F = tracker;
    }
}
