// Stand-in for kotlin.sequences.SequencesKt.generateSequence(seed, next) as the navigation library inlines it
// in NavDestination.Companion.hierarchy; filterHierarchy is the name app/util/MultiActionLambda calls (hubH).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtil {
    private SequenceUtil() {
    }

    /** The sequence seed, next(seed), next(next(seed)), ... up to the first null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence filterHierarchy(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
