// Stand-in for kotlin.sequences.TransformingSequence under a readable name (an alias of o9.c_2).
package sequences;

import kotlin.jvm.functions.Function1;

public class FilteringSequence extends o9.c_2 {
    public FilteringSequence(kotlin.sequences.Sequence sequence, Function1 transformer, int classId) {
        super(sequence, transformer, classId);
    }
}
