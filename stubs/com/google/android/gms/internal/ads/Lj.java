// Stand-in for an R8-merged media3 lambda class (ExoPlayerImpl's event poster, DispatchTask kinds 6-8): F holds the player's engine.PlayerHolder.
package com.google.android.gms.internal.ads;

public class Lj {
    /** The captured engine.PlayerHolder (obfuscated name, only read as F). */
    public Object F;

    public Lj(Object holder) {
        this.F = holder;
    }
}
