// Stand-in for kotlin.sequences.Sequence under a readable name (an alias of o9.h_2).
package collect;

public interface ItemSequence extends o9.h_2 {
}
