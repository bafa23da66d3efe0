// Stand-in for kotlin.sequences.SequencesKt under its obfuscated name: s1 filter, t1 firstOrNull,
// v1 toCollection (destination first), w1 toList.
package o9;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings("unchecked")
public final class n_2 {
    private n_2() {
    }

    public static h_2 s1(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate)::iterator;
    }

    public static Object t1(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Collection v1(Collection destination, Sequence sequence) {
        return SequencesKt.toCollection(sequence, destination);
    }

    public static List w1(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
