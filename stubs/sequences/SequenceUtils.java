// Stand-in for kotlin.sequences.SequencesKt / kotlin.collections.CollectionsKt under a readable name.
package sequences;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings("unchecked")
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
