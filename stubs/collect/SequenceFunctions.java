// Stand-in for kotlin.sequences.SequencesKt under a readable name.
package collect;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings("unchecked")
public final class SequenceFunctions {
    private SequenceFunctions() {
    }

    public static Object lastOrNull(Sequence sequence) {
        return SequencesKt.lastOrNull(sequence);
    }
}
