// Stand-in for kotlin.sequences.TransformingSequence under a readable name (an alias of o9.c_2).
package collect;

import kotlin.jvm.functions.Function1;

public class FilteredSequence extends o9.c_2 implements ItemSequence {
    public FilteredSequence(kotlin.sequences.Sequence sequence, Function1 transformer, int classId) {
        super(sequence, transformer, classId);
    }
}
