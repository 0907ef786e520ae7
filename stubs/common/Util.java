// Stand-in for kotlin.ranges.RangesKt.random(IntRange, Random) under the name app.util.MultiActionLambda uses
// (Util.randomIn): a value of the range drawn from the given source.
package common;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class Util {
    private Util() {
    }

    public static int randomIn(Random random, IntProgression range) {
        return kotlin.ranges.RangesKt.random(new IntRange(range.getFirst(), range.getLast()), random);
    }
}
