// Stand-in for kotlin.sequences.SequencesKt under a readable name.
package app.sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class SequencesKt {
    private SequencesKt() {
    }

    public static Sequence filterArray(kotlin.sequences.Sequence sequence, Function1 predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate)::iterator;
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
