// Stand-in for an R8-merged kotlin.sequences class under its obfuscated name; class id 2, the only
// one used, is TransformingSequence: hands on to SequencesKt.map.
package o9;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class c_2 implements h_2 {
    private final Sequence<Object> sequence;

    @SuppressWarnings("unchecked")
    public c_2(Sequence sequence, Function1 transformer, int classId) {
        this.sequence = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
