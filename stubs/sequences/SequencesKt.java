// Stand-in for kotlin.sequences.SequencesKt under a readable name.
package sequences;

import java.util.List;
import kotlin.sequences.Sequence;

@SuppressWarnings("unchecked")
public final class SequencesKt {
    private SequencesKt() {
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
