// Stand-in for kotlin.sequences.Sequence under another obfuscated name (an alias of o9.h_2).
package o9;

public interface l_2 extends h_2 {
}
