// Stand-in for androidx.media3.common.FlagSet: a set of int flags (player events, commands).
package common;

import java.util.BitSet;

public final class Flags {
    private final BitSet flags = new BitSet();

    public Flags(int... values) {
        for (int v : values) {
            flags.set(v);
        }
    }

    public boolean contains(int flag) {
        return flag >= 0 && flags.get(flag);
    }
}
