// Stand-in for kotlin.sequences.Sequence under a readable name (an alias of o9.h_2).
package app.sequences;

public interface Sequence extends o9.h_2 {
}
